/*
 * Holds one user payment channel entry with its amount, built from a product purchase response
 * detail by getMyChannelInfo. Text fields are copied unchanged; only the bind type is converted to
 * int, with a fallback when the response leaves it missing. Apart from that factory the class has
 * only constructors and plain accessors, with no toString.
 */
package com.belbefen.gouxiangle.business.purse.domain;

import com.belbefen.jsonmodel.purse.BuyProductRespDetail;

import unnamed.BaseBean;

public class MyChannelInfo extends BaseBean {

	
	private static final long serialVersionUID = 1L;

	private String userId;
	private String channelId;
	private String channelName;
	private String channelLogo;
	/**
	 * The two capitalized fields are assigned without this. in the constructor and setters,
	 * because their parameters are the lowercase accountNo and amount, so no name clashes.
	 */
	private String AccountNo;
	private String Amount;
	private int bindType;//绑定类型，响应中为空时取10
	private String isTradeSecurity;
	

	public MyChannelInfo(String userId, String channelId, String channelName,
			String channelLogo, String accountNo, String amount, int bindType, String isTradeSecurity) {
		super();
		this.userId = userId;
		this.channelId = channelId;
		this.channelName = channelName;
		this.channelLogo = channelLogo;
		AccountNo = accountNo;
		Amount = amount;
		this.bindType = bindType;
		this.isTradeSecurity = isTradeSecurity;
	}


	public MyChannelInfo() {
		super();
	}


	/**
	 * BindType null or "" gives 10, and "2" gives 2. Any other non-numeric text, such as " 2" with
	 * a leading space, throws NumberFormatException from Integer.parseInt, because the check only
	 * covers a missing value.
	 */
	public static MyChannelInfo getMyChannelInfo(BuyProductRespDetail myChannelInfo){
		return new MyChannelInfo(myChannelInfo.UID, myChannelInfo.ChannelID, 
				myChannelInfo.ChannelName, myChannelInfo.ChannelLogo, 
				myChannelInfo.AccountNo, 
				myChannelInfo.Amount, (myChannelInfo.BindType == null || "".equals(myChannelInfo.BindType))?10:Integer.parseInt(myChannelInfo.BindType), myChannelInfo.IsTradeSecurity);
	}

	public String getAccountNo() {
		return AccountNo;
	}


	public String getAmount() {
		return Amount;
	}


	public int getBindType() {
		return bindType;
	}



	public String getChannelId() {
		return channelId;
	}


	public String getChannelLogo() {
		return channelLogo;
	}


	public String getChannelName() {
		return channelName;
	}


	public String getIsTradeSecurity() {
		return isTradeSecurity;
	}


	public String getUserId() {
		return userId;
	}


	/**
	 * Changes only the stored text; no format check is made.
	 */
	public void setAccountNo(String accountNo) {
		AccountNo = accountNo;
	}


	public void setAmount(String amount) {
		Amount = amount;
	}


	public void setBindType(int bindType) {
		this.bindType = bindType;
	}



	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}


	public void setChannelLogo(String channelLogo) {
		this.channelLogo = channelLogo;
	}


	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}


	public void setIsTradeSecurity(String isTradeSecurity) {
		this.isTradeSecurity = isTradeSecurity;
	}


	public void setUserId(String userId) {
		this.userId = userId;
	}
	
	
}
