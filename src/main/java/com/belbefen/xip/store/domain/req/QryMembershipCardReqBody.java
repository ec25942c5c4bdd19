/*
 * Request body that carries a QryMembershipCardReqBodyData in its QryMembershipCardReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 查询会员贺卡
 *
 */
public class QryMembershipCardReqBody extends XmlReqBody {
	
	public QryMembershipCardReqBodyData QryMembershipCardReq;
}
