/*
 * Result of the preferential info query: the return code and the parsed entries in datas.
 */
package com.belbefen.xip.freshpreferential.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryPreferentialInfoResp implements Serializable{
	private static final long serialVersionUID = 1L;

	public int returnCode;
	
	public List<QryPreferentialInfoRespData> datas;
}
