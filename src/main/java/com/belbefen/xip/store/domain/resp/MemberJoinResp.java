/*
 * Serializable result of a merchant membership join, holding the status code and the issued card
 * number as a string; toString prints both fields.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 * 商家会员加盟响应信息类
 * 
 */
public class MemberJoinResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;
	/**
	 * 会员卡编号
	 */
	public String MembershipCardNO;



	@Override
	public String toString() {
		return "MemberJoinResp [returnCode=" + returnCode
				+ ", MembershipCardNO=" + MembershipCardNO + "]";
	}

}
