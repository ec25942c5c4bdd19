/*
 * Serializable holder for the status code of a seller-favourite call, created fresh by
 * CollectSellerHandler at each document start and given its code in getResult.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 * 收藏商家信息响应信息类
 * 
 */
public class CollectSellerResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;

	@Override
	public String toString() {
		return "CollectSellerResp [returnCode=" + returnCode + "]";
	}


}
