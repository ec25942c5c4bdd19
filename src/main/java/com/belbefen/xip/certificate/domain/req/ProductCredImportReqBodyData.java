/*
 * Serializable import payload that holds a single voucher string in ProductCred.
 */
package com.belbefen.xip.certificate.domain.req;

import java.io.Serializable;

public class ProductCredImportReqBodyData implements Serializable{

	/**
	 * 请求推送凭证
	 */
	private static final long serialVersionUID = 1L;
	public String ProductCred;		//凭证信息
}
