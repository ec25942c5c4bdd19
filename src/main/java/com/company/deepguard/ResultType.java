/*
 * Numbers the result-type field carried beside a code: network, device, app, user and system.
 */
package com.company.deepguard;

/**
 * 返回码类型，
 */
public final class ResultType {

	public static final int RT_NETWORK = 0x1;
	public static final int RT_DEVICE = 0x2;
	public static final int RT_APP = 0x3;
	public static final int RT_USER = 0x4;

	public static final int RT_SYSTEM = 0x9;
}
