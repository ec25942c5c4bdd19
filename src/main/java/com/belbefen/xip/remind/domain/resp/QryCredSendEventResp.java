/*
 * Result of the coupon send event query: one product coupon record; the beneficiary's id, name,
 * mobile and receive time; and an int return code. The record and beneficiary fields are private
 * and reached through getters and setters, while returnCode is a public field. toString prints the
 * record between separator lines, then the beneficiary fields.
 */
package com.belbefen.xip.remind.domain.resp;

import java.io.Serializable;

/**
 * 电子券送券事件查询-响应
 * @ClassName: QryCredSendEventResp 
 */ 
public class QryCredSendEventResp implements Serializable{

	/**
	 * Fixed serialization id; keep it unchanged so serialized instances remain readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 电子券数据信息
	 * 必要
	 */
	private QryCredSendEventRespData productCred;
	
	/**
	 * 受益人编号
	 */
	private String receiveUID;
	
	/**
	 * 受益人姓名
	 */
	private String receiveName;
	
	/**
	 * 受益人手机
	 */
	private String receiveMobile;
	
	/**
	 * 领取时间
	 */
	private String receiveTime;
	
	/**
	 * 返回码
	 * 必要
	 */
	public int returnCode;
	
	public String getReceiveUID() {
		return receiveUID;
	}

	public void setReceiveUID(String receiveUID) {
		this.receiveUID = receiveUID;
	}

	public String getReceiveName() {
		return receiveName;
	}

	public void setReceiveName(String receiveName) {
		this.receiveName = receiveName;
	}

	public String getReceiveMobile() {
		return receiveMobile;
	}

	public void setReceiveMobile(String receiveMobile) {
		this.receiveMobile = receiveMobile;
	}

	public String getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(String receiveTime) {
		this.receiveTime = receiveTime;
	}

	public QryCredSendEventRespData getProductCred() {
		return productCred;
	}

	/**
	 * Keeps the given record reference itself, so later changes made to that record show through
	 * this object.
	 */
	public void setProductCred(QryCredSendEventRespData productCred) {
		this.productCred = productCred;
	}
	

	@Override
	public String toString(){
		
		StringBuilder sb = new StringBuilder();
		
		sb.append( "==================================================\n " ).append( "productCred is :" ).append( " \n" );
		// append(Object) goes through String.valueOf, so a missing record prints as null instead
		// of throwing.
		sb.append(this.productCred).append(" \n" );
		sb.append( "===========================\n " );
		sb.append( "receiveUID = " ).append(this.receiveUID).append(" \n" );
		sb.append( "receiveName = " ).append(this.receiveName).append(" \n" );
		sb.append( "receiveMobile = " ).append(this.receiveMobile).append(" \n" );
		sb.append( "receiveTime = " ).append(this.receiveTime).append(" \n" );		
		return sb.toString();
	}
}
