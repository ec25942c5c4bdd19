/*
 * One account entry in the summary: an account number, a UID, a channel code, name and logo ID, a
 * balance, a binding type and a guarantee flag. It carries the same fields as
 * BuyProductRespDetail, but its toString labels the flag isTradeSecurity, in lowercase.
 */
package com.belbefen.jsonmodel.purse;

public class QryMyPaytagSummaryRespDetail {
	public String AccountNo;
	public String UID;
	
	public String ChannelID;    //账户种类编码
	public String ChannelName;  //账户种类名称
	public String ChannelLogo;  //账户种类logoID
	public String Amount;       //余额
	public String BindType;		//绑定类型
	public String IsTradeSecurity;  //是否担保
	@Override
	public String toString() {
		return "QryMyPaytagSummaryRespDetail [AccountNo=" + AccountNo
				+ ", UID=" + UID + ", ChannelID=" + ChannelID
				+ ", ChannelName=" + ChannelName + ", ChannelLogo="
				+ ChannelLogo + ", Amount=" + Amount + ", BindType="
				+ BindType + ", isTradeSecurity=" + IsTradeSecurity + "]";
	}
	
	
}
