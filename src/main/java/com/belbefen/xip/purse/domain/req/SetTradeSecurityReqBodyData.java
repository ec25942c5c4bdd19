/*
 * Payload with two string fields and a list of type strings.
 */
package com.belbefen.xip.purse.domain.req;

import java.util.List;

public class SetTradeSecurityReqBodyData {
	
	public String Action;
	
	public String SecurityAmount;
	
	public List<String> Type;
}
