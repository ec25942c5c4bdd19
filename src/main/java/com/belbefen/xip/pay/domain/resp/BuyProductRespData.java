/*
 * One channel entry of a buy-product result. Every field is a string as read from the XML text,
 * and toString lists all eight.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class BuyProductRespData implements Serializable {

	private static final long serialVersionUID = 1L;
	/* 绑定渠道*/
	public String UID;
	public String ChannelID;
	public String ChannelName;
	public String ChannelLogo;
	public String AccountNo;
	/**
	 * Kept as the trimmed element text, not as a number, so any arithmetic must parse it first.
	 */
	public String Amount;
	public String BindType;
	public String IsTradeSecurity;
	

	@Override
	public String toString() {
		return "BuyProductRespData ["
				+ "UID=" + UID
				+ ", ChannelID=" + ChannelID
				+ ", ChannelName=" + ChannelName
				+ ", ChannelLogo=" + ChannelLogo
				+ ", AccountNo=" + AccountNo
				+ ", Amount=" + Amount
				+ ", BindType=" + BindType
				+ ", IsTradeSecurity=" + IsTradeSecurity
				+ "]";
	}
	
}
