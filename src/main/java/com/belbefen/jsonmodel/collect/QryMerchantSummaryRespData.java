/*
 * Wraps QryMerchantSummaryResp; because that class keeps Object's toString, this text shows a
 * class name and hash rather than its fields.
 */
package com.belbefen.jsonmodel.collect;

public class QryMerchantSummaryRespData {
	public QryMerchantSummaryResp QryMerchantSummaryResp;

	@Override
	public String toString() {
		return "QryMerchantSummaryRespData [QryMerchantSummaryResp="
				+ QryMerchantSummaryResp + "]";
	}
}
