/*
 * Wraps one BussiPayConfirmResp in a field of the same name; toString prints the nested value.
 */
package com.belbefen.paychannel.jsonmodel;

public class BussiPayConfirmRespData {
	public BussiPayConfirmResp BussiPayConfirmResp;

	@Override
	public String toString() {
		return "BussiPayConfirmRespData [BussiPayConfirmResp="
				+ BussiPayConfirmResp + "]";
	}

}
