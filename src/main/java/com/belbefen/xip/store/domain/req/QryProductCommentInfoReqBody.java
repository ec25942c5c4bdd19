/*
 * Request body that carries a QryProductCommentInfoReqBodyData; note that the field is named
 * QryProductCommentReq.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 查询商品评论
 */
public class QryProductCommentInfoReqBody extends XmlReqBody {
	
	public QryProductCommentInfoReqBodyData QryProductCommentReq;
}
