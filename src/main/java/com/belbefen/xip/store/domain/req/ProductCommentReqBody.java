/*
 * Request body that carries a ProductCommentReqBodyData in its ProductCommentReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 发表商品评论
 *
 */
public class ProductCommentReqBody extends XmlReqBody {
	
	public ProductCommentReqBodyData ProductCommentReq;
}
