/*
 * Holds one bill entry with every value, even Amount and ConsumeDate, kept as a string, and prints
 * every field on one line.
 */
package com.belbefen.jsonmodel.bill;

public class BleElectBillDetail {
	public String PayAccountName;
	public String TransferNumber;
	public String ConsumeDate;
	public String BillID;
	public String PayeeAccount;
	public String PayAccount;
	/**
	 * Amount is a String, not a number, so any arithmetic on it needs parsing first.
	 */
	public String Amount;
	public String TransType;
	public String BusinessOrderID;
	public String ChannelName;
	public String PayeeAccountName;
	@Override
	public String toString() {
		return "BleElectBillDetail [PayAccountName=" + PayAccountName
				+ ", TransferNumber=" + TransferNumber + ", ConsumeDate="
				+ ConsumeDate + ", BillID=" + BillID + ", PayeeAccount="
				+ PayeeAccount + ", PayAccount=" + PayAccount + ", Amount="
				+ Amount + ", TransType=" + TransType + ", BusinessOrderID="
				+ BusinessOrderID + ", ChannelName=" + ChannelName
				+ ", PayeeAccountName=" + PayeeAccountName + "]";
	}
	
}
