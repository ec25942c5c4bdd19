/*
 * One user attribute as a pair of strings for name and value; the value carries no type.
 */
package com.belbefen.jsonmodel.more;

public class QryUserInfoRespDetail {
	
	public String AttriName;
	
	public String AttriValue;

	@Override
	public String toString() {
		return "QryUserInfoRespDetail [AttriName=" + AttriName
				+ ", AttriValue=" + AttriValue + "]";
	}

}
