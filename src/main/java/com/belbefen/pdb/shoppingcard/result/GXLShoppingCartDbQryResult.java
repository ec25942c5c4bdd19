/*
 * Plain row holder for one shopping-cart entry. Its public fields cover goods id and name, seller,
 * shop and market prices as strings, quantity, logo, type and an extra string; getNumber is the
 * only accessor.
 */
package com.belbefen.pdb.shoppingcard.result;

/**
 * 购物车表(t_GXLShoppingCart)的一行
 */
public class GXLShoppingCartDbQryResult {

	public int id;
	public int goodsId;
	public String goodsName;
	public String sellerId;
	public String shopPrice;
	public String maketPrice;
	public int number;
	public String logo;
	public int type;
	public String expand;

	public GXLShoppingCartDbQryResult(int id, int goodsId, String goodsName,
			String sellerId, String shopPrice, String maketPrice, int number,
			String logo, int type, String expand) {
		this.id = id;
		this.goodsId = goodsId;
		this.goodsName = goodsName;
		this.sellerId = sellerId;
		this.shopPrice = shopPrice;
		this.maketPrice = maketPrice;
		this.number = number;
		this.logo = logo;
		this.type = type;
		this.expand = expand;
	}

	public int getNumber() {
		return number;
	}
}
