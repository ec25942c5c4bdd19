/*
 * One product entry in a consumption request, holding identifier, quantity and order number as
 * strings.
 */
package com.belbefen.xip.certificate.domain.req;

public class ConsumeProductReqBodyDataList {

	public String ProductID;      //商品凭证id
	/**
	 * Quantity is held as text, so a count of 3 is sent as "3".
	 */
	public String ProductNum;     //购买数量
	public String OrderNumber;    //定单编号
	
	public ConsumeProductReqBodyDataList(
			String ProductID,
			String ProductNum,
			String OrderNumber
			){
		this.ProductID = ProductID;
		this.ProductNum = ProductNum;
		this.OrderNumber = OrderNumber;
	}
}
