/*
 * Holds one member card record: seller details, member identity, level, text-valued balances, a
 * card number and an array of privileges.
 */
package com.belbefen.jsonmodel.membercard;

import java.util.Arrays;

public class QryMemberData {
	/**
	 * seller_id is a String here, while level_id and member_id are ints; unset ints read 0 and
	 * unset strings read null.
	 */
	public String seller_id;

	public String seller_name;

	public String mobile;

	public String seller_background;

	public String background_img;

	public int level_id;

	public String member_name;

	public String integral;

	public String sex;

	public String level_name;

	public String amount;

	public String birthday;
	
	public int member_id;

	public String plat_m_id;

	public String plat_card_no;

	/**
	 * has_pwd is text, not a boolean, so any check on it must compare its string value.
	 */
	public String has_pwd;

	public String seller_logo;

	/**
	 * QrymemberPrivileges has no toString override, so Arrays.toString in toString prints each
	 * element in Object's default form.
	 */
	public QrymemberPrivileges[] privileges;

	@Override
	public String toString() {
		return "QryMemberData [seller_id=" + seller_id + ", seller_name="
				+ seller_name + ", mobile=" + mobile + ", seller_background="
				+ seller_background + ", background_img=" + background_img
				+ ", level_id=" + level_id + ", member_name=" + member_name
				+ ", integral=" + integral + ", sex=" + sex + ", level_name="
				+ level_name + ", amount=" + amount + ", birthday=" + birthday
				+ ", member_id=" + member_id + ", plat_m_id=" + plat_m_id
				+ ", plat_card_no=" + plat_card_no + ", has_pwd=" + has_pwd
				+ ", seller_logo=" + seller_logo + ", privileges="
				+ Arrays.toString(privileges) + "]";
	}

}
