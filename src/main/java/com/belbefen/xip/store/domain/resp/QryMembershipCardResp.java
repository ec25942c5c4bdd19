/*
 * Membership card query response made of a status code and a card list; QryMembershipCardHandler
 * fills MemberCardList from MembershipCardList elements at endDocument and sets returnCode in
 * getResult.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 查询会员卡信息响应信息类
 *
 */
public class QryMembershipCardResp implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;
	/**
	 * 会员卡列表
	 */
	public List<QryMembershipCardRespData> MemberCardList;
	@Override
	public String toString() {
		return "QryMembershipCardResp [returnCode=" + returnCode
				+ ", MemberCardList=" + MemberCardList + "]";
	}
}
