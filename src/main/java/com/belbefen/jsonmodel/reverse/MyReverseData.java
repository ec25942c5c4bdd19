/*
 * Wraps an array of MyReverseList entries for MyReverseModel; toString prints null for a null
 * array.
 */
package com.belbefen.jsonmodel.reverse;

import java.util.Arrays;

public class MyReverseData {
	public MyReverseList[] reserveInfos;

	@Override
	public String toString() {
		return "MyReverseData [reserveInfos=" + Arrays.toString(reserveInfos)
				+ "]";
	}
	
}
