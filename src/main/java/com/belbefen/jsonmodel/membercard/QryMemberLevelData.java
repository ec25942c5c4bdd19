/*
 * Describes one member level paired with a formula: two int ids and three strings, which toString
 * prints in declaration order.
 */
package com.belbefen.jsonmodel.membercard;

public class QryMemberLevelData {

	public int level_id;

	public String level_name;

	public String formula_name;

	public int formula_id;

	public String formula_desc;

	@Override
	public String toString() {
		return "QryMemberLevelData [level_id=" + level_id + ", level_name="
				+ level_name + ", formula_name=" + formula_name
				+ ", formula_id=" + formula_id + ", formula_desc="
				+ formula_desc + "]";
	}

}
