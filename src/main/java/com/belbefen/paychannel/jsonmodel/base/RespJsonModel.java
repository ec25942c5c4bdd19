/*
 * Base response fields ret, msg and timestamp, extended by the payment confirmation and order
 * status models.
 */
package com.belbefen.paychannel.jsonmodel.base;

public class RespJsonModel {
	
	public int ret;
	public String msg;
	public int timestamp;
	@Override
	public String toString() {
		return "JsonModel [ret=" + ret + ", msg=" + msg + ", timestamp="
				+ timestamp + "]";
	}
}
