/*
 * Payload for consuming vouchers: a list of product entries plus the seller and promoter
 * identifiers.
 */
package com.belbefen.xip.certificate.domain.req;

import java.util.List;

public class ConsumeProductReqBodyData {

	public List<ConsumeProductReqBodyDataList> ProductList;
	public String SellerNO;	   //商家主体编号(UIDSellerMerchant)	
	public String TagInfo;	   //推广方标识(UIDPromoter)
	
}
