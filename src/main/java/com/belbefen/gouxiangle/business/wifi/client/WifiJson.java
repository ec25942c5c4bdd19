/*
 * Holds a Wi-Fi list response: a message, a timestamp, a return code and an array of WifiInfo
 * entries, which toString prints element by element.
 */
package com.belbefen.gouxiangle.business.wifi.client;

import java.util.Arrays;

/**
 * 功能:获取wifi的实体类
 */

public class WifiJson {
	public String msg;
	public String timestamp;
	public int ret;
	public WifiInfo[] data;
	@Override
	public String toString() {
		return "WifiJson [msg=" + msg + ", timestamp=" + timestamp + ", ret="
				+ ret + ", data=" + Arrays.toString(data) + "]";
	}
}
