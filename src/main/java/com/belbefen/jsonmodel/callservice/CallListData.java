/*
 * Holds the array of call service entries that CallListModel carries as data.
 */
package com.belbefen.jsonmodel.callservice;

import java.util.Arrays;

public class CallListData {
	public CallListDetail[] csinfos;

	@Override
	public String toString() {
		return "CallListData [csinfos=" + Arrays.toString(csinfos) + "]";
	}
	
}
