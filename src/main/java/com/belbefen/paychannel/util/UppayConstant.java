/*
 * Holds shared settings for the UPPay flow: a log tag, two plugin status codes and a mode string,
 * which unlike the codes is a mutable static.
 */
package com.belbefen.paychannel.util;

public class UppayConstant {
	public static String TAG = "UPPay" ;
	/*************************************************
	 * 判断插件是否安装
	 *************************************************
	 */
	public final static int PLUGIN_NOT_INSTALLED = -1 ;
	/*************************************************
	 * 判断插件是否需要更新
	 *************************************************
	 */
	public final static int PLUGIN_NEED_UPGRADE = 2 ;

	/*************************************************
	 * 测试模式/正式模式
	 *************************************************
	 */
	public static String mMode = "00";
}
