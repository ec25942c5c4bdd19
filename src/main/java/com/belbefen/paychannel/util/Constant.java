/*
 * Holds request method codes, GET as 0 and POST as 1, as mutable static ints.
 */
package com.belbefen.paychannel.util;

public class Constant {
	public static int JSON_METHOD_GET = 0;
	public static int JSON_METHOD_POST = 1;
}
