/*
 * One recommended channel: id, name, logo, account number, amount and bind type, all private
 * strings reached through getters and setters. toString writes each field as a name = value line.
 */
package com.belbefen.xip.remind.domain.resp;

import java.io.Serializable;

/**
 * 
 * 推荐渠道查询-响应-数据
 * @ClassName: QryRecommendChannelRespData 
 */ 
public class QryRecommendChannelRespData implements Serializable{
	
	/**
	 * Fixed serialization id; changing it breaks reading instances serialized with this id.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 渠道编号
     * 必要
	 */
	private String ChannelId;
	
	/**
     * 渠道名称
     * 必要
     */
	private String ChannelName;
	
	
	/**
	 * 渠道LOGO
     * 必要
	 */
	private String ChannelLogo;
	
	
	/**
	 * 账户编号
     * 必要
	 */
	private String AccountNo;
	
	
	/**
	 * 金额
     * 必要
	 */
	private String Amount;
	
	
	
	/**
	 * 渠道绑定类型
     * 必要
	 */
	private String BindType;

	public String getChannelId() {
		return ChannelId;
	}

	public void setChannelId(String channelId) {
		ChannelId = channelId;
	}

	public String getChannelName() {
		return ChannelName;
	}

	public void setChannelName(String channelName) {
		ChannelName = channelName;
	}

	public String getChannelLogo() {
		return ChannelLogo;
	}

	public void setChannelLogo(String channelLogo) {
		ChannelLogo = channelLogo;
	}

	public String getAccountNo() {
		return AccountNo;
	}

	public void setAccountNo(String accountNo) {
		AccountNo = accountNo;
	}

	public String getAmount() {
		return Amount;
	}

	/**
	 * Amount is stored as text, so any number format passes through unchanged and is not
	 * validated.
	 */
	public void setAmount(String amount) {
		Amount = amount;
	}

	public String getBindType() {
		return BindType;
	}

	public void setBindType(String bindType) {
		BindType = bindType;
	}
	
	
	/**
	 * Every line ends with a space and a newline, and a null field prints as the text null, for
	 * example "Amount = null".
	 */
	@Override
	public String toString(){
		
		StringBuilder sb = new StringBuilder();
		
		sb.append( "ChannelId = " ).append(this.ChannelId).append(" \n" );
		sb.append( "ChannelName = " ).append(this.ChannelName).append(" \n" );
		sb.append( "ChannelLogo = " ).append(this.ChannelLogo).append(" \n" );
		sb.append( "AccountNo = " ).append(this.AccountNo).append(" \n" );		
		sb.append( "Amount = " ).append(this.Amount).append(" \n" );
		sb.append( "BindType = " ).append(this.BindType).append(" \n" );
		return sb.toString();
	}
	

}
