/*
 * Request body that carries a RefundmentProductReqBodyData in its RefundmentProductReq field.
 */
package com.belbefen.xip.store.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 申请退货
 */
public class RefundmentProductReqBody extends XmlReqBody{

	public RefundmentProductReqBodyData RefundmentProductReq;

}
