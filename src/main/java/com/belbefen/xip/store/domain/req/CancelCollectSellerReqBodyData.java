package com.belbefen.xip.store.domain.req;

/**
 * 取消采集商户
 */
public class CancelCollectSellerReqBodyData {
	
	/**
	 * 商户编号
	 */
	public String SellerNO;
}
