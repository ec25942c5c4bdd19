/*
 * One user attribute as a name/value string pair, printable via toString.
 */
package com.belbefen.xip.more.domain.resp;

public class QryUserInfoRespData {
	public String key;
	public String value;
	@Override
	public String toString() {
		return "QryUserInfoRespData [key=" + key + ", value=" + value + "]";
	}
	
}
