/*
 * Holds token and uid strings, and both are null until assigned.
 */
package com.belbefen.jsonmodel.logic;

public class IosLoginDataRespAttrs {
	
	public String token;
	
	public String uid;

	@Override
	public String toString() {
		return "IosLoginDataRespAttrs [token=" + token + ", uid=" + uid + "]";
	}

}
