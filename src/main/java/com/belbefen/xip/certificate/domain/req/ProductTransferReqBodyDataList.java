/*
 * One product entry in a transfer request, with the same three string fields as a consumption
 * entry, all filled by the constructor in argument order.
 */
package com.belbefen.xip.certificate.domain.req;

public class ProductTransferReqBodyDataList {

	public String ProductID;      //商品凭证id
	public String ProductNum;     //购买数量
	public String OrderNumber;    //定单编号
	
	public ProductTransferReqBodyDataList(
			String ProductID,
			String ProductNum,
			String OrderNumber){
		this.ProductID = ProductID;
		this.ProductNum = ProductNum;
		this.OrderNumber = OrderNumber;
	}
}
