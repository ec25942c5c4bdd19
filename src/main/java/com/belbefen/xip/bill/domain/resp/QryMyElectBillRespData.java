/*
 * One bill record filled by QryMyElectBillHandler, each field taking the trimmed text of the XML
 * element of the same name; amounts and dates are kept as unparsed strings.
 */
package com.belbefen.xip.bill.domain.resp;

import java.io.Serializable;

public class QryMyElectBillRespData implements Serializable {
	private static final long serialVersionUID = 1L;
	public String BillID;
	public String OrderNo;
	public String Amount;
	public String ConsumeDate;
	public String SellerNO;
	public String SellerName;
	public String SellerLogo;
	public String ChannelName;
	public String OriginAmount;
	public String PayAccount;

	/**
	 * Lists all ten fields in declaration order; fields never set print as null.
	 */
	@Override
	public String toString() {
		return "QryMyElectBillRespData [BillID=" + BillID + ", OrderNo="
				+ OrderNo + ", Amount=" + Amount + ", ConsumeDate="
				+ ConsumeDate + ", SellerNO=" + SellerNO + ", SellerName="
				+ SellerName + ", SellerLogo=" + SellerLogo + ", ChannelName="
				+ ChannelName + ", OriginAmount=" + OriginAmount
				+ ", PayAccount=" + PayAccount + "]";
	}

}
