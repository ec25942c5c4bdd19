/*
 * Package names for two deepguard services, plus a public mutable static AGENT_INIT flag that
 * starts as false.
 */
package com.company.deepguard.util;

public class TsmSdkConstant {
	public static final String PACKNAME_SELLER = "com.company.deepguard.sellerservice";
	public static final String PACKNAME_PAYTAG = "com.company.deepguard.paytagservice";
	
	public static boolean  AGENT_INIT = false;
}
