/*
 * One bill record within a confirm-buy result. It holds identifiers, amounts, the consume date,
 * merchant details, the channel name and the paying account, all stored as strings as read from
 * XML.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;

public class ConfirmBuyRespData implements Serializable {

	private static final long serialVersionUID = 1L;
	public String BillID;
	public String OrderNo;
	public String Amount;
	public String ConsumeDate;
	public String SellerNO;
	public String SellerName;
	public String SellerLogo;
	public String ChannelName;
	/**
	 * Stored as separate text beside Amount; nothing in this class relates the two values.
	 */
	public String OriginAmount;
	public String PayAccount;
	
	@Override
	public String toString() {
		return "ConfirmBuyRespData ["+
				"BillID=" + BillID + 
				", OrderNo=" + OrderNo + 
				", Amount="+Amount + 
				", ConsumeDate=" + ConsumeDate + 
				", SellerNO=" + SellerNO +
				", SellerName=" + SellerName +
				", SellerLogo=" + SellerLogo +
				", ChannelName=" + ChannelName +
				", OriginAmount=" + OriginAmount +
				", PayAccount=" + PayAccount +
				"]";
	}
	

	
}
