/*
 * Result of the coupon consumption event query: a list of per-product coupon records, store and
 * order fields, a contact mobile, and an int return code. Getters and setters read or write the
 * public fields directly, and the list is set through setProductCred. toString prints the list
 * first, with a count and a numbered block per item, then the scalar fields.
 */
package com.belbefen.xip.remind.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 电子券消费事件查询-响应
 * @ClassName: QryCredConsumeEventResp 
 */ 
public class QryCredConsumeEventResp implements Serializable{
	
	/**
	 * Fixed serialization id, kept so that instances already serialized stay readable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 电子券数据信息
	 * 必要
	 */
	public List<QryCredConsumeEventRespData> productCredList;

	/**
	 * 商户编号
	 */
	public String storeUID;
	
	/**
	 * 商户名
	 */
	public String storeName;
	
	/**
	 * 商户订单
	 */
	public String storeOrderID;
	
	/**
	 *　商品编码
	 */
	public String sellerNo;
	
	/**
	 * 确认时间
	 */
	public String confirmTime;
	
	/**
	 * 位置
	 */
	public String Position;
	
	/**
	 * 联系人手机号
	 * 必要
	 */
	public String UserMobile;
	
	/**
	 * 返回码
	 * 必要
	 */
	public int returnCode;
	
	
	

	public List<QryCredConsumeEventRespData> getProductCredList() {
		return productCredList;
	}

	/**
	 * Stores the given list reference itself, so later changes to that list show through this
	 * object.
	 */
	public void setProductCred(List<QryCredConsumeEventRespData> productCredList) {
		this.productCredList = productCredList;
	}

	public String getStoreUID() {
		return storeUID;
	}

	public void setStoreUID(String storeUID) {
		this.storeUID = storeUID;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getStoreOrderID() {
		return storeOrderID;
	}

	public void setStoreOrderID(String storeOrderID) {
		this.storeOrderID = storeOrderID;
	}

	public String getSellerNo() {
		return sellerNo;
	}

	public void setSellerNo(String sellerNo) {
		this.sellerNo = sellerNo;
	}

	public String getConfirmTime() {
		return confirmTime;
	}

	public void setConfirmTime(String confirmTime) {
		this.confirmTime = confirmTime;
	}

	public String getPosition() {
		return Position;
	}

	public void setPosition(String position) {
		Position = position;
	}

	public String getUserMobile() {
		return UserMobile;
	}

	public void setUserMobile(String userMobile) {
		UserMobile = userMobile;
	}
	

	@Override
	public String toString(){
		
		StringBuilder sb = new StringBuilder();
		
		sb.append( "==================================================\n " ).append( "productCred is :" ).append( " \n" );
		// A null or empty list skips the count and the items, but the separator lines around the
		// list are still written.
		if (this.productCredList!=null && this.productCredList.size()>0) {
			sb.append("size() = "+this.productCredList.size()+"\n");
			int cunt=0;
			for(QryCredConsumeEventRespData one:this.productCredList){
				// cunt is appended before it is incremented, so numbering starts at zero. A
				// two-item list gets the headers 第0 th and 第1 th.
				sb.append("第"+cunt++ +" th ==============================" + "\n");
				// Each item renders through its own toString as a single ProductCred [...] string
				// with no trailing newline, so the next header or separator follows on the same
				// line. A null element would throw NullPointerException here.
				sb.append(one.toString());
			}
		}
		sb.append( "===========================\n " );
		
		sb.append( "StoreUID = " ).append(this.storeUID).append(" \n" );
		sb.append( "StoreName = " ).append(this.storeName).append(" \n" );	
		sb.append( "StoreOrderID = " ).append(this.storeOrderID).append(" \n" );
		sb.append( "SellerNo = " ).append(this.sellerNo).append(" \n" );
		sb.append( "ConfirmTime = " ).append(this.confirmTime).append(" \n" );
		sb.append( "Position = " ).append(this.Position).append(" \n" );
		sb.append( "UserMobile = " ).append(this.UserMobile).append(" \n" );		
		return sb.toString();
	}
	

}
