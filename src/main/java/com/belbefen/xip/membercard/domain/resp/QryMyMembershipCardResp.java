/*
 * Result of the membership card query: the return code and a list of card IDs, both printed by
 * toString.
 */
package com.belbefen.xip.membercard.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryMyMembershipCardResp implements Serializable{
	
	private static final long serialVersionUID = 1L;
	public int returnCode;
	
	public List<String> MembershipCardID;

	@Override
	public String toString() {
		return "QryMyMembershipCardResp [returnCode=" + returnCode
				+ ", MembershipCardID=" + MembershipCardID + "]";
	}
	
	
}
