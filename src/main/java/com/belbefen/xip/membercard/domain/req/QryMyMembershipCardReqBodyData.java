package com.belbefen.xip.membercard.domain.req;

/**
 * <pre>
 * <b>QryMyMembershipCardReq</b> <b>:</b> 我的会员卡列表请求报文
 * </pre>
 */
public class QryMyMembershipCardReqBodyData {

}
