/*
 * Checked exception whose message says why a pay channel request or input check failed.
 */
package com.belbefen.paychannel.exception;

public class PayChannelException extends Exception {

	private static final long serialVersionUID = -3387516993124229948L;

	public PayChannelException(String detailMessage) {
		super(detailMessage);
	}

}
