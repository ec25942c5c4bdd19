/*
 * Serializable result of a transfer confirmation, carrying only the return code.
 */
package com.belbefen.xip.certificate.domain.resp;

import java.io.Serializable;

public class TransferConfirmResp implements Serializable{
	
	/**
	 * 会员购买的商品凭证转赠确认响应
	 */
	private static final long serialVersionUID = 1L;
	
	public int returnCode;

}
