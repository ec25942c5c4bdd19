/*
 * Serializable holder for the two string inputs of the bill query: a query type and a condition.
 */
package com.belbefen.xip.bill.domain.req;

import java.io.Serializable;

public class QryMyElectBillReqBodyData implements Serializable{
	private static final long serialVersionUID = 1L;
	public String QryType;
	public String Condition;
}
