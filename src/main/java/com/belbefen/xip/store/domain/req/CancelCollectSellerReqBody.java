/*
 * Request body that carries a CancelCollectSellerReqBodyData in its CancelCollectSellerReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class CancelCollectSellerReqBody extends XmlReqBody {
	
	public CancelCollectSellerReqBodyData CancelCollectSellerReq;
}
