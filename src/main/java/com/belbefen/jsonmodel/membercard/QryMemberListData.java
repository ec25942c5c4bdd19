/*
 * Matches QryMemberData field for field, except that privileges uses QrymemberListPrivileges,
 * whose toString prints its id and name.
 */
package com.belbefen.jsonmodel.membercard;

import java.util.Arrays;

public class QryMemberListData {
	public String seller_id;

	public String seller_name;

	public String mobile;

	public String seller_background;

	public String background_img;
	
	/**
	 * level_id and member_id are ints and read 0 when unset, while the other scalar fields are
	 * strings that read null.
	 */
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
	 * toString prints seller_logo before has_pwd, the reverse of their declaration order.
	 */
	public String has_pwd;

	public String seller_logo;

	/**
	 * Each element prints its privilege id and name, so list entries appear readably in toString
	 * output.
	 */
	public QrymemberListPrivileges[] privileges;

	@Override
	public String toString() {
		return "QryMemberListData [seller_id=" + seller_id + ", seller_name="
				+ seller_name + ", mobile=" + mobile + ", seller_background="
				+ seller_background + ", background_img=" + background_img
				+ ", level_id=" + level_id + ", member_name=" + member_name
				+ ", integral=" + integral + ", sex=" + sex + ", level_name="
				+ level_name + ", amount=" + amount + ", birthday=" + birthday
				+ ", member_id=" + member_id + ", plat_m_id=" + plat_m_id
				+ ", plat_card_no=" + plat_card_no + ", seller_logo="
				+ seller_logo + ", has_pwd=" + has_pwd + ", privileges="
				+ Arrays.toString(privileges) + "]";
	}		
	
	
}
