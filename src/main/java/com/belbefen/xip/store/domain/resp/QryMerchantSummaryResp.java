/*
 * Merchant summary query response: a status code and the seller list, which
 * QryMerchantSummaryHandler collects from SellerList elements and attaches at endDocument before
 * getResult sets the code.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 查询商家汇总信息响应信息类
 *
 *
 */
public class QryMerchantSummaryResp implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;

	/**
	 * After a finished parse with no SellerList elements this is an empty list rather than null.
	 */
	public List<QryMerchantSummaryRespData> sellerList;

	@Override
	public String toString() {
		return "QryMerchantSummaryResp [returnCode=" + returnCode
				+ ", sellerList=" + sellerList + "]";
	}

	
}
