package com.belbefen.xip.store.domain.req;

/**
 * 采集商户
 */
public class CollectSellerReqBodyData {
	
	/**
	 * 商户编号
	 */
	public String SellerNO;
}
