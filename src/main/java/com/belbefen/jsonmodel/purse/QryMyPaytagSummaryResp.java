/*
 * Account summary result: a status, a head picture URL, BindPassword, mail, the list of accounts,
 * and six counts. The counts are strings, not ints, so they arrive as text and need parsing before
 * any arithmetic. toString prints each field and renders a null account list as null.
 */
package com.belbefen.jsonmodel.purse;

import java.util.Arrays;

public class QryMyPaytagSummaryResp {
	
	public int Retcode;
	public String UpHeadPicUrl;
	public String BindPassword;
	public String Mail;
	public QryMyPaytagSummaryRespDetail[] MyChannelList;
	public String CollecCount;
	public String PrepaidCount;
	public String VoucherCount;
	public String  BillCount;
	public String BankCount;
	public String MemberCount;
	
	@Override
	public String toString() {
		return "QryMyPaytagSummaryResp [Retcode=" + Retcode + ", UpHeadPicUrl="
				+ UpHeadPicUrl + ", BindPassword=" + BindPassword + ", Mail="
				+ Mail + ", MyChannelList="
				+ Arrays.toString(MyChannelList) + ", CollecCount="
				+ CollecCount + ", PrepaidCount=" + PrepaidCount
				+ ", VoucherCount=" + VoucherCount + ", BillCount=" + BillCount
				+ ", BankCount=" + BankCount + ", MemberCount=" + MemberCount
				+ "]";
	}

}
