/*
 * String constants used as log tags; DeepGuardHandler logs under ClientTag.
 */
package com.company.deepguard.core;

/**
 * 常量类
 */
public class Constant {

	public final static String AgentTag = "AgentTsmSDK"; // Agent标识
	public final static String ClientTag = "ClientTsmSDK"; // Client标识
}
