/*
 * Middle layer for the account summary; toString uses QryMyPaytagSummaryResp's text.
 */
package com.belbefen.jsonmodel.purse;

public class QryMyPaytagSummaryRespData {
	
	public QryMyPaytagSummaryResp QryMyPaytagSummaryResp;

	@Override
	public String toString() {
		return "QryMyPaytagSummaryRespData [QryMyPaytagSummaryResp="
				+ QryMyPaytagSummaryResp + "]";
	}
	
	

}
