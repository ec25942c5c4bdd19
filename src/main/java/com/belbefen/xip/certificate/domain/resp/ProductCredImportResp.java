/*
 * Result of a voucher import, holding the return code plus the list of imported voucher records
 * that ProductCredImportHandler builds.
 */
package com.belbefen.xip.certificate.domain.resp;

import java.io.Serializable;
import java.util.List;

public class ProductCredImportResp implements Serializable{

	/**
	 * 会员导入购买凭证
	 */
	private static final long serialVersionUID = 1L;
	
	public int returnCode;
	/**
	 * Set to the handler's list at document end, so it is empty rather than null when no entries
	 * arrived.
	 */
	public List<ProductCredImportRespData> MyProductList;
	
}
