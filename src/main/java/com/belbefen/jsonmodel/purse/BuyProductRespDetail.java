/*
 * Describes one payment account entry: a UID, a channel code, name and logo, the bound account, a
 * balance, a binding type and a guarantee-trade flag. Every value, the balance included, is kept
 * as a string and printed unchanged by toString, so any arithmetic on the balance needs parsing
 * first.
 */
package com.belbefen.jsonmodel.purse;

public class BuyProductRespDetail {
	
	public String UID;
	
	public String ChannelID;   //账户种类编码
	public String ChannelName; //账户种类名称
	public String ChannelLogo; //渠道logo
	public String AccountNo;   //绑定支付账户
	public String Amount;      //账户余额
	public String BindType;    //绑定类型
	public String IsTradeSecurity; //是否支持担保交易
	
	@Override
	public String toString() {
		return "BuyProductRespDetail [UID=" + UID + ", ChannelID=" + ChannelID
				+ ", ChannelName=" + ChannelName + ", ChannelLogo="
				+ ChannelLogo + ", AccountNo=" + AccountNo + ", Amount="
				+ Amount + ", BindType=" + BindType + ", IsTradeSecurity="
				+ IsTradeSecurity + "]";
	}
	
	
	
}
