/*
 * Holds the list of products that a return request names.
 */
package com.belbefen.xip.store.domain.req;

import java.util.List;

public class RefundmentProductReqBodyData {
	/**
	 * 我的商品列表
	 */
	public List<RefundmentProductReqBodyDataList> MyProduct;
}
