/*
 * Plain row holder for a collected-seller record: six public string fields, set once by the
 * constructor in the order number, name, description, phone, address, logo.
 */
package com.belbefen.pdb.collectseller.result;

/**
 * 本地收藏商家表(t_collectSeller)的一行
 */
public class SellerDbQueryResult {
	public String sellerNumber;
	public String sellerName;
	public String sellerDescribe;
	public String sellerPhone;
	public String sellerAddress;
	public String sellerLogo;

	public SellerDbQueryResult(String sellerNumber, String sellerName, String sellerDescribe,
			String sellerPhone, String sellerAddress, String sellerLogo) {
		this.sellerNumber = sellerNumber;
		this.sellerName = sellerName;
		this.sellerDescribe = sellerDescribe;
		this.sellerPhone = sellerPhone;
		this.sellerAddress = sellerAddress;
		this.sellerLogo = sellerLogo;
	}
}
