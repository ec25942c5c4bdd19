/*
 * Request body that carries a CollectSellerReqBodyData in its CollectSellerReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 采集商户
 *
 */
public class CollectSellerReqBody extends XmlReqBody {
	
	public CollectSellerReqBodyData CollectSellerReq;
}
