/*
 * Contract for handler classes that receive a queued notification's parameter.
 */
package com.belbefen.nm.handler;

public interface NotifyHandler {
	public abstract void sendNotify(Object param);
	
}
