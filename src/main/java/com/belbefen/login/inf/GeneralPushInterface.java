/*
 * A callback type that receives pushed data tagged with an integer message type.
 */
package com.belbefen.login.inf;

public interface GeneralPushInterface {
	public void push(int msgType, String data);
}
