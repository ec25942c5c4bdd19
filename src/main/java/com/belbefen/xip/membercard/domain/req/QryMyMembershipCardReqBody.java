/*
 * Request body for the membership card list query, wrapping one QryMyMembershipCardReqBodyData,
 * which has no fields.
 */
package com.belbefen.xip.membercard.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryMyMembershipCardReqBody extends XmlReqBody {
	/**
	 * <pre>
	 * <b>QryMyMembershipCardReq</b> <b>:</b> 我的会员卡列表请求报文
	 * </pre>
	 */
	public QryMyMembershipCardReqBodyData QryMyMembershipCardReq;
}
