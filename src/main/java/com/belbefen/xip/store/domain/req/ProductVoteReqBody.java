/*
 * Request body that carries a ProductVoteReqBodyData in its ProductVoteReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 为商品投票
 *
 */
public class ProductVoteReqBody extends XmlReqBody {
	
	public ProductVoteReqBodyData ProductVoteReq;
}
