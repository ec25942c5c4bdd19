/*
 * Result of receiving an air card: a private order number with a getter and setter, and a public
 * int return code. toString writes only the order number line.
 */
package com.belbefen.xip.remind.domain.resp;

import java.io.Serializable;

/**
 * 
 * 空中送卡接收-响应
 * @ClassName: ReceiveAirCardResp 
 */ 
public class ReceiveAirCardResp implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 订单编号
     * 必要
	 */
	private String OrderNo;
	
	/**
	 * 返回码
	 * 必要
	 */
	public int returnCode;

	public String getOrderNo() {
		return OrderNo;
	}

	public void setOrderNo(String orderNo) {
		OrderNo = orderNo;
	}
	
	@Override
	public String toString(){
		
		StringBuilder sb = new StringBuilder();
		
		sb.append( "OrderNo = " ).append(this.OrderNo).append(" \n" );		
		return sb.toString();
	}

}
