/*
 * Holds a buy-product result: return code, order number, merchant logo and name, an order amount
 * kept as text, and the list of channel entries.
 */
package com.belbefen.xip.pay.domain.resp;

import java.io.Serializable;
import java.util.List;

public class BuyProductResp implements Serializable {

	private static final long serialVersionUID = 1L;
	public int returnCode;
	public String OrderNumber;
	public String SellerLogo;
	public String SellerName;
	public String OrderAmount;
	/**
	 * toString prints this list through each entry's own toString, and prints null if the list was
	 * never assigned.
	 */
	public List<BuyProductRespData> ChannelList;
	

	@Override
	public String toString() {
		return "BuyProductResp [returnCode=" + returnCode + 
				", OrderNumber=" + OrderNumber +
				", SellerLogo=" +SellerLogo +
				", SellerName="+SellerName +
				", OrderAmount="+OrderAmount +
				", ChannelList=" + ChannelList + "]";
	}

	
}
