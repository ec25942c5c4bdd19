/*
 * Holds one product entry as eleven public fields: seller, product id and name, quantity, buy
 * type, prices, return amount, images, a selection flag and a type code. Each field also has a
 * getter and setter, so callers may use either route. Nothing validates or converts values, and
 * prices and amounts stay Strings rather than numbers. toString lists every field for logging.
 */
package com.belbefen.pdb.shoppingcard.result;

public class ShoppingCardDbQryResult {

	public String SellerNO;
	
	public String ProductID;
	
	public String ProductName;
	
	public int ProductNum;
	
	public String BuyType;
	
	public String PreferentialPrice;
	
	public String ProductPrice;
	
	public String productImgs;
	
	/**
	 * Starts true for objects from either constructor, since neither assigns it; only
	 * setChooseState or direct field access turns it off.
	 */
	public boolean chooseState = true;
	
	public String ReturnAmount;
	
	public int type;

	/**
	 * Leaves every String null and both ints 0; callers fill the fields afterwards through setters
	 * or directly.
	 */
	public ShoppingCardDbQryResult(){
		
	}
	
	/**
	 * Parameter order differs from field order: returnAmount, productImgs and buyType follow
	 * productPrice, and type comes last. Because most parameters are Strings, a misordered call
	 * still compiles and stores values in the wrong fields.
	 */
	public ShoppingCardDbQryResult(String sellerNO, String productID,
			String productName,int productNum, String preferentialPrice,
			String productPrice, String returnAmount,String productImgs,String buyType,int type) {
		super();
		SellerNO = sellerNO;
		ProductID = productID;
		ProductName = productName;
		ProductNum = productNum;
		BuyType = buyType;
		PreferentialPrice = preferentialPrice;
		ProductPrice = productPrice;
		this.productImgs = productImgs;
		ReturnAmount = returnAmount;
		this.type = type;
	}

	public String getSellerNO() {
		return SellerNO;
	}

	public void setSellerNO(String sellerNO) {
		SellerNO = sellerNO;
	}

	public String getProductID() {
		return ProductID;
	}

	public void setProductID(String productID) {
		ProductID = productID;
	}

	public int getProductNum() {
		return ProductNum;
	}

	public void setProductNum(int productNum) {
		ProductNum = productNum;
	}

	public String getBuyType() {
		return BuyType;
	}

	public void setBuyType(String buyType) {
		BuyType = buyType;
	}

	public String getPreferentialPrice() {
		return PreferentialPrice;
	}

	public void setPreferentialPrice(String preferentialPrice) {
		PreferentialPrice = preferentialPrice;
	}

	public String getReturnAmount() {
		return ReturnAmount;
	}

	public void setReturnAmount(String returnAmount) {
		ReturnAmount = returnAmount;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	

	public String getProductPrice() {
		return ProductPrice;
	}

	public void setProductPrice(String productPrice) {
		ProductPrice = productPrice;
	}

	public boolean isChooseState() {
		return chooseState;
	}

	public void setChooseState(boolean chooseState) {
		this.chooseState = chooseState;
	}

	public String getProductImgs() {
		return productImgs;
	}

	public void setProductImgs(String productImgs) {
		this.productImgs = productImgs;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	@Override
	public String toString() {
		// The label reads ShoppingCardInfo, not the class name; a null String field prints as
		// "null".
		return "ShoppingCardInfo [SellerNO=" + SellerNO + ", ProductID="
				+ ProductID + ", ProductName=" + ProductName + ", ProductNum="
				+ ProductNum + ", BuyType=" + BuyType + ", PreferentialPrice="
				+ PreferentialPrice + ", ProductPrice=" + ProductPrice
				+ ", ReturnAmount=" + ReturnAmount + ", productImgs="
				+ productImgs + ", chooseState=" + chooseState + ", type="
				+ type + "]";
	}
	
	
	
}
