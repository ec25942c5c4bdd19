/*
 * Holds the summary reply for the user's channels: strings from leaf elements placed anywhere in
 * the reply, the return code from getResult, and one entry for each MyChannelList.
 */
package com.belbefen.xip.account.domain.resp;

import java.io.Serializable;
import java.util.List;

public class QryMyPaytagSummaryResp implements Serializable {
	private static final long serialVersionUID = 1L;
	public int returnCode;
	public String UpHeadPicUrl;
	public String BindPassword;
	public String Mail;
	/**
	 * The count fields keep the raw element text and nothing parses them, so a missing element
	 * leaves null rather than zero.
	 */
	public String VoucherCount;
	public String PrepaidCount;
	public String BankCount;
	public String BillCount;
	public String CollecCount;
	public List<QryMyPaytagSummaryRespData> channelList;

	@Override
	public String toString() {
		return "QryMyPaytagSummaryResp [returnCode=" + returnCode + ", UpHeadPicUrl=" + UpHeadPicUrl
				+ ", BindPassword=" + BindPassword + ", Mail=" + Mail + ", VoucherCount=" + VoucherCount
				+ ", PrepaidCount=" + PrepaidCount + ", BankCount=" + BankCount + ", BillCount=" + BillCount
				+ ", CollecCount=" + CollecCount + ", channelList=" + channelList + "]";
	}
}
