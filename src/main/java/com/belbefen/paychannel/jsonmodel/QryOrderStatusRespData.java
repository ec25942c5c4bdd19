/*
 * Wraps one QryOrderStatusResp in a field of the same name; toString prints the nested value.
 */
package com.belbefen.paychannel.jsonmodel;

public class QryOrderStatusRespData {
	public QryOrderStatusResp QryOrderStatusResp;
	@Override
	public String toString() {
		return "QryOrderStatusRespData [QryOrderStatusResp="
				+ QryOrderStatusResp + "]";
	}
}
