/*
 * Holds only an integer Retcode, which is 0 until assigned, and has no toString.
 */
package com.belbefen.jsonmodel.membercard;

public class SetMembershipPasswordResp {
	public int Retcode;
}
