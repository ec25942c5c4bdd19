/*
 * Shared integer status codes, where SUCCESS is 0 and FAIL is 1.
 */
package com.company.deepguard.util;

public class AllConstant {

	public static final int SUCCESS = 0;

	public static final int FAIL = 1;
}
