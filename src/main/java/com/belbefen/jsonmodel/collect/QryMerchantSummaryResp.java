/*
 * Holds Retcode and the seller array; with no toString override it prints as class name and hash.
 */
package com.belbefen.jsonmodel.collect;

public class QryMerchantSummaryResp {
	public int Retcode;
	public QryMerchantSummaryRespDetail[] SellerList;
}
