/*
 * Serializable holder for the status code of a product refund request; toString prints only that
 * code.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 * 退款商品信息响应信息类
 * 
 */
public class RefundmentProductResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;

	@Override
	public String toString() {
		return "RefundmentProductResp [returnCode=" + returnCode + "]";
	}


}
