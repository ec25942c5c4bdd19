/*
 * One product line of an order: seller, product ID, quantity and buy type, all kept as strings.
 */
package com.belbefen.xip.pay.domain.req;

/**
 * 请求消息实体
 * 商品下单
 */
public class BuyProductReqBodyDataList {
	/* 商户编号 */
	public String SellerNO;
	/* 商品ID */
	public String ProductID;
	/* 商品数量 */
	public String ProductNum;
	/* 购买类型 */
	public String BuyType;
	
	public BuyProductReqBodyDataList(String sellerNO, String productID,
			String productNum, String buyType) {
		super();
		SellerNO = sellerNO;
		ProductID = productID;
		ProductNum = productNum;
		BuyType = buyType;
	}
	/**
	 * The no-argument form leaves every field null, so the fields can be set one at a time.
	 */
	public BuyProductReqBodyDataList() {
		super();
	}
	@Override
	public String toString() {
		return "BuyProductBodyDataList [SellerNO=" + SellerNO + ", ProductID="
				+ ProductID + ", ProductNum=" + ProductNum + ", BuyType="
				+ BuyType + "]";
	}
}
