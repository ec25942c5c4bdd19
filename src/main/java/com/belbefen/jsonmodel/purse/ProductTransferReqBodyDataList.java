/*
 * Request item naming one product, its quantity and its order number for a transfer, with getters
 * and setters over fields that are also public.
 */
package com.belbefen.jsonmodel.purse;

public class ProductTransferReqBodyDataList {

	/**
	 * The empty-string default never survives, because the only constructor always assigns
	 * ProductID, even when the argument is null.
	 */
	public String ProductID = "";
	public String ProductNum;
	public String OrderNumber;

	/**
	 * Declaring this constructor removes the implicit no-argument one, so every instance needs all
	 * three values up front.
	 */
	public ProductTransferReqBodyDataList(String ProductID, String ProductNum,
			String OrderNumber) {
		this.ProductID = ProductID;
		this.ProductNum = ProductNum;
		this.OrderNumber = OrderNumber;
	}

	//get
	public String getOrderNumber() {
		return OrderNumber;
	}
	public String getProductID() {
		return ProductID;
	}
	public String getProductNum() {
		return ProductNum;
	}
	//set
	public void setOrderNumber(String OrderNumber) {
		this.OrderNumber = OrderNumber;
	}
	public void setProductID(String ProductID) {
		this.ProductID = ProductID;
	}
	public void setProductNum(String ProductNum) {
		this.ProductNum = ProductNum;
	}
	
	
}
