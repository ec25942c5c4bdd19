/*
 * Product transfer result: a status code, a verify code, a description, a URL and a transfer ID,
 * with every field shown by toString.
 */
package com.belbefen.jsonmodel.purse;

public class ProductTransferResp {
	
	public int Retcode;
	public String VerifyCode;
	public String TransDesc;
	public String TransUrl;
	public String TransferID;
	
	@Override
	public String toString() {
		return "ProductTransferResp [Retcode=" + Retcode + ", VerifyCode="
				+ VerifyCode + ", TransDesc=" + TransDesc + ", TransUrl="
				+ TransUrl + ", TransferID=" + TransferID + "]";
	}
	
	
}
