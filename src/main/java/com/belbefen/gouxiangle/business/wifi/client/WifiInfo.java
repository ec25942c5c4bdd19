/*
 * Holds one Wi-Fi network entry: its ssid, password and integer cipher type, all of which toString
 * prints.
 */
package com.belbefen.gouxiangle.business.wifi.client;

/**
 * 功能:获取wifi的实体类
 */

public class WifiInfo {
	/**
	 * 名称
	 */
	public String ssid;

	/**
	 * 密码
	 */
	public String ssid_pwd;

	/**
	 * 加密类型
	 */
	public int cipher_type;

	@Override
	public String toString() {
		return "WifiInfo [ssid=" + ssid + ", ssid_pwd=" + ssid_pwd
				+ ", cipher_type=" + cipher_type + "]";
	}
}
