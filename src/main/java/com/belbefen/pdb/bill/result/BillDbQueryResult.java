/*
 * Holds one bill as ten public string fields, with getters and setters for each. BillDBHandler
 * fills it through the ten-argument constructor, passing the column values in the same order as
 * the parameters.
 */
package com.belbefen.pdb.bill.result;

/*******************************************************************************
 * @des: bill实体类
 ******************************************************************************/
public class BillDbQueryResult {
	/**
	 * The fields are public, so they can be changed without the setters; each trailing comment
	 * names the handler column the field is read from.
	 */
	public String billID;// BILL_ID
	public String orderNo;// BILL_ORDERNO
	public String amount;// BILL_AMOUNT
	public String consumeDate;// BILL_CONSUMEDATE
	public String sellerNO;// BILL_SELLERNO
	public String sellerName;// BILL_SELLERNAME
	public String sellerLogo;// BILL_SELLERLOGO
	public String channelName;// BILL_CHANNELNAME
	/**
	 * primaryMoney and channelAccount are filled from BILL_PRIMARYMONEY and BILL_CHANNELACCOUNT,
	 * the last two constructor arguments.
	 */
	public String primaryMoney;

	public String channelAccount;
	/**
	 * Leaves every field null until it is set.
	 */
	public BillDbQueryResult() {
		super();
	}

	/**
	 * All ten parameters are strings and are matched only by position, so swapping two arguments
	 * in a caller compiles and silently swaps the stored values.
	 */
	public BillDbQueryResult(String billID, String orderNo, String amount,
			String consumeDate, String sellerNO, String sellerName,
			String sellerLogo, String channelName,
			String primaryMoney,
            String channelAccount) {
		super();
		this.billID = billID;
		this.orderNo = orderNo;
		this.amount = amount;
		this.consumeDate = consumeDate;
		this.sellerNO = sellerNO;
		this.sellerName = sellerName;
		this.sellerLogo = sellerLogo;
		this.channelName = channelName;
		this.primaryMoney = primaryMoney;
		this.channelAccount = channelAccount;
	}

	public String getPrimaryMoney() {
		return primaryMoney;
	}

	public void setPrimaryMoney(String primaryMoney) {
		this.primaryMoney = primaryMoney;
	}

	public String getChannelAccount() {
		return channelAccount;
	}

	public void setChannelAccount(String channelAccount) {
		this.channelAccount = channelAccount;
	}

	public String getBillID() {
		return billID;
	}

	public void setBillID(String billID) {
		this.billID = billID;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getConsumeDate() {
		return consumeDate;
	}

	public void setConsumeDate(String consumeDate) {
		this.consumeDate = consumeDate;
	}

	public String getSellerNO() {
		return sellerNO;
	}

	public void setSellerNO(String sellerNO) {
		this.sellerNO = sellerNO;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}


	public String getSellerLogo() {
		return sellerLogo;
	}


	public void setSellerLogo(String sellerLogo) {
		this.sellerLogo = sellerLogo;
	}


	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	@Override
	public String toString() {
		// The text is labelled BillInfo and leaves out primaryMoney and channelAccount.
		return "BillInfo [billID=" + billID + ", orderNo=" + orderNo
				+ ", amount=" + amount + ", consumeDate=" + consumeDate
				+ ", sellerNO=" + sellerNO + ", sellerName=" + sellerName
				+ ", sellerLogo=" + sellerLogo + ", channelName=" + channelName
				+ "]";
	}

}
