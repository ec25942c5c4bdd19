/*
 * Serializable result of a paged voucher query, holding the return code, the total record count
 * across pages and the records of the current page.
 */
package com.belbefen.xip.certificate.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryMyProductResp implements Serializable{

	/**
	 * 查询购买凭证信息
	 */
	private static final long serialVersionUID = 1L;
	public int returnCode;
	/**
	 * Stays 0 when the response has no TotalCount element.
	 */
	public int TotalCount;	//总记录数
	public List<QryMyProductRespData> MyProductInfos;	

}
