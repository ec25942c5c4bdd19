/*
 * Holds an integer status code, a message and an integer timestamp, and prints all three on one
 * bracketed line.
 */
package com.belbefen.jsonmodel.base;

/** 
* @ClassName:JsonModel
*/
public class JsonModel {
    public int ret;
    public String msg;
    public int timestamp;
	@Override
	public String toString() {
		return "JsonModel [ret=" + ret + ", msg=" + msg + ", timestamp="
				+ timestamp + "]";
	}
	
}
