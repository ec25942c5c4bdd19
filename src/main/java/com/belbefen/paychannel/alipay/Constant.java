/*
 * Holds one HTTPS server address as a shared constant.
 */
package com.belbefen.paychannel.alipay;

public class Constant {

	public static final String server_url="https://msp.alipay.com/x.htm";

}
