/*
 * Payload with a single field; the amount stays text and is not parsed.
 */
package com.belbefen.xip.purse.domain.req;

public class ApplyRechargeReqBodyData {

	public String Amount;
}
