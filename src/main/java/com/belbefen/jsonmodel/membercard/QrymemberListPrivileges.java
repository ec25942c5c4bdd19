/*
 * Holds a privilege id and name; QryMemberListData uses this toString when it prints its
 * privileges array.
 */
package com.belbefen.jsonmodel.membercard;

public class QrymemberListPrivileges {
	
	public int privilege_id;

	public String privilege_name;

	@Override
	public String toString() {
		return "QrymemberPrivileges [privilege_id=" + privilege_id
				+ ", privilege_name=" + privilege_name + "]";
	}
}
