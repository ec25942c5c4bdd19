/*
 * One seller summary with number, name, description, phone, address and logo, each a string set
 * from the trimmed text of the same-named element by QryMerchantSummaryHandler. An absent element
 * leaves its field null; toString prints all six.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 *
 * 查询商家汇总信息响应信息类
 *
 *
 */
public class QryMerchantSummaryRespData implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 商家编号
	 */
	public String SellerNO; 
	/**
	 * 商家名称
	 */
	public String SellerName; 
	/**
	 * 商家描述 
	 */
	public String SellerDescribe; 
	/**
	 *商家联系方式 
	 */
	public String SellerPhone; 
	/**
	 * 商家地址 
	 */
	public String SellerAddress; 
	/**
	 * 商家LOGO 
	 */
	public String SellerLogo;

	@Override
	public String toString() {
		return "QryMerchantSummaryRespData [SellerNO=" + SellerNO
				+ ", SellerName=" + SellerName + ", SellerDescribe="
				+ SellerDescribe + ", SellerPhone=" + SellerPhone
				+ ", SellerAddress=" + SellerAddress + ", SellerLogo="
				+ SellerLogo + "]";
	} 
	
	
}
