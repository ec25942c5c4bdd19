/*
 * Transfer payload holding the product entries to hand over plus the voucher string.
 */
package com.belbefen.xip.certificate.domain.req;

import java.util.List;

public class ProductTransferReqBodyData {

	public List<ProductTransferReqBodyDataList> ProductList;
	public String ProductCred;		//凭证信息
	
}
