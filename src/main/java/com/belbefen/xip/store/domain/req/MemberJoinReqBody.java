/*
 * Request body that carries a MemberJoinReqBodyData in its MemberJoinReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 会员加载/更新 
 */
public class MemberJoinReqBody extends XmlReqBody {
	
	public MemberJoinReqBodyData MemberJoinReq;
}
