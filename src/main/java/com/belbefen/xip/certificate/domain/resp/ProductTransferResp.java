/*
 * Serializable result of a voucher transfer request, holding the return code plus a verification
 * code, description, link and transfer identifier that ProductTransferHandler fills.
 */
package com.belbefen.xip.certificate.domain.resp;

import java.io.Serializable;

public class ProductTransferResp implements Serializable{
	
	/**
	 * 会员购买的商品凭证转赠响应
	 */
	private static final long serialVersionUID = 1L;
	
	public int returnCode;
	public String VerifyCode;	
	public String TransDesc;	
	public String TransUrl;
	public String TransferID;

	@Override
	public String toString() {
		// Prints all five fields in declaration order.
		return "ProductTransferResp [returnCode=" + returnCode
				+ ", VerifyCode=" + VerifyCode + ", TransDesc=" + TransDesc
				+ ", TransUrl=" + TransUrl + ", TransferID=" + TransferID + "]";
	}

}
