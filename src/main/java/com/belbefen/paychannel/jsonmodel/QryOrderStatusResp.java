/*
 * Serializable holder for a single order status string, which toString prints.
 */
package com.belbefen.paychannel.jsonmodel;

import java.io.Serializable;

public class QryOrderStatusResp implements Serializable{
	private static final long serialVersionUID = 1L;
	public String OrderStatus;
	@Override
	public String toString() {
		return "QryOrderStatusResp [OrderStatus=" + OrderStatus + "]";
	}
}
