/*
 * Plain holder for a response's integer status code, message text and integer timestamp.
 */
package com.belbefen.paychannel.jsonmodel.base;

public class JsonModel{

	public int ret;
	public String msg;
	public int timestamp;
	@Override
	public String toString() {
		return "JsonModel [ret=" + ret + ", msg=" + msg + ", timestamp="
				+ timestamp + "]";
	}
}
