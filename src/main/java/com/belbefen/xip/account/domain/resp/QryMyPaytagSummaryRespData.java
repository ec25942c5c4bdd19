/*
 * Holds one MyChannelList entry from the summary reply; each field takes the trimmed text of its
 * matching child element, or stays null when that element is absent.
 */
package com.belbefen.xip.account.domain.resp;

import java.io.Serializable;

public class QryMyPaytagSummaryRespData implements Serializable {
	private static final long serialVersionUID = 1L;
	public String UID;
	public String channelID;
	public String channelName;
	public String channelLogo;
	public String accountNo;
	/**
	 * Kept as text; nothing converts it to a number.
	 */
	public String amount;
	public String bindType;
	public String isTradeSecurity;

	@Override
	public String toString() {
		return "QryMyPaytagSummaryRespData [UID=" + UID + ", channelID=" + channelID + ", channelName=" + channelName + ", channelLogo=" + channelLogo + ", accountNo=" + accountNo + ", amount=" + amount
				+ ", bindType=" + bindType + ", isTradeSecurity=" + isTradeSecurity + "]";
	}
}
