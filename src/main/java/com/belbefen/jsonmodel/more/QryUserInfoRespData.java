/*
 * Wraps one QryUserInfoResp in a field that has the same name as its type.
 */
package com.belbefen.jsonmodel.more;

public class QryUserInfoRespData {
	public QryUserInfoResp QryUserInfoResp;

	@Override
	public String toString() {
		return "QryUserInfoRespData [QryUserInfoResp=" + QryUserInfoResp + "]";
	}
}
