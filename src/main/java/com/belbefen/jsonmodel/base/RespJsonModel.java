/*
 * Carries the same ret, msg and timestamp fields as JsonModel and is the parent that most response
 * models here extend.
 */
package com.belbefen.jsonmodel.base;

/** 
* @ClassName:RespJsonModel
*/
public class RespJsonModel {
    public int ret;
    public String msg;
    public int timestamp;
	@Override
	public String toString() {
		// The text starts with the JsonModel label, so log lines from this class look like those
		// of JsonModel.
		return "JsonModel [ret=" + ret + ", msg=" + msg + ", timestamp="
				+ timestamp + "]";
	}
	
}
