/*
 * Holds the display fields of one bill as strings and turns them into rows for a two-column detail
 * list. getBillInfo maps a BleElectBillDetail onto the fields, and getBillMapData emits one
 * key/value map per field in a fixed display order. The object also travels whole between screens
 * as a serializable intent extra.
 */
package com.belbefen.gouxiangle.business.bill.domain;

import com.belbefen.jsonmodel.bill.BleElectBillDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseBean;

public class BillInfo extends BaseBean {

	/**
	 * BillDetailActivity reads instances back with getSerializableExtra, so the writer and the
	 * reader of the serialized form must agree on this id.
	 */
	private static final long serialVersionUID = 1L;

	private String goodsName;
	
	private String amounPayable;// 应付金额(元)
	
	private String transactiostatus;// 交易状态
	
	private String counterparty;// 交易对方

	private String transactionType;// 交易类型

	private String updateTime;// 更新时间

	private String transactionNo;// 交易流水号

	public String payeeAccountName;

	/**
	 * Maps the detail record field by field: PayAccountName becomes goodsName, the status is
	 * always the same fixed text, and the counterparty joins channel and account, so ChannelName
	 * "A" with PayAccount "123" gives "A(123)". A null billDetail throws NullPointerException, and
	 * a null ChannelName or PayAccount shows up as the text "null".
	 */
	public static BillInfo getBillInfo(BleElectBillDetail billDetail) {
		final BillInfo billInfo = new BillInfo(billDetail.PayAccountName,
				billDetail.Amount, "\u4ea4\u6613\u6210\u529f", billDetail.ChannelName + "("
						+ billDetail.PayAccount + ")", billDetail.TransType,
				billDetail.ConsumeDate, billDetail.BusinessOrderID,
				billDetail.PayeeAccountName);
		return billInfo;
	}

	public BillInfo(String goodsName, String amounPayable,
			String transactiostatus, String counterparty,
			String transactionType, String updateTime, String transactionNo,
			String payeeAccountName) {
		super();
		this.goodsName = goodsName;
		this.amounPayable = amounPayable;
		this.transactiostatus = transactiostatus;
		this.counterparty = counterparty;
		this.transactionType = transactionType;
		this.updateTime = updateTime;
		this.transactionNo = transactionNo;
		this.payeeAccountName = payeeAccountName;
	}

	/**
	 * 以字符串形式返回应付金额
	 * 
	 * @return 应付金额
	 */
	public String getAmounPayable() {
		return amounPayable;
	}

	/**
	 * 以键值对列表形式返回账单明细，商家名称排在首位
	 * 
	 * @return 每项含"key"和"value"的列表
	 */
	public List getBillMapData() {
		// Each row is a map with the keys "key" and "value", matching the from-array that
		// BillDetailActivity hands to SimpleAdapter; renaming either key leaves the list cells
		// empty.
		List data = new ArrayList();

		Map<String, String> goodsName = new HashMap<String, String>();
		goodsName.put("key", "\u5546\u54c1\u540d\u79f0");
		goodsName.put("value", getGoodsName());

		Map<String, String> amounPayable = new HashMap<String, String>();
		amounPayable.put("key", "\u5e94\u4ed8\u91d1\u989d");
		// The amount gets a fixed currency character in front of it, so "12.50" is shown with that
		// prefix; a null amount renders as the prefix followed by "null".
		amounPayable.put("value", "\uffe5" + getAmounPayable());

		Map<String, String> transactiostatus = new HashMap<String, String>();
		transactiostatus.put("key", "\u4ea4\u6613\u72b6\u6001");
		transactiostatus.put("value", getTransactiostatus());

		Map<String, String> counterparty = new HashMap<String, String>();
		counterparty.put("key", "\u4ea4\u6613\u5bf9\u65b9");
		counterparty.put("value", getCounterparty());

		Map<String, String> transactionType = new HashMap<String, String>();
		transactionType.put("key", "\u4ea4\u6613\u7c7b\u578b");
		transactionType.put("value", getTransactionType());

		Map<String, String> updateTime = new HashMap<String, String>();
		updateTime.put("key", "\u66f4\u65b0\u65f6\u95f4");
		updateTime.put("value", getUpdateTime());

		Map<String, String> transactionNo = new HashMap<String, String>();
		transactionNo.put("key", "\u4ea4\u6613\u53f7");
		transactionNo.put("value", getTransactionNo());

		Map<String, String> payeeAccountName = new HashMap<String, String>();
		payeeAccountName.put("key", "\u5546\u5bb6\u540d\u79f0");
		payeeAccountName.put("value", getPayeeAccountName());

		// The add order sets the on-screen row order: the payee row comes first even though it is
		// built last, and the other seven follow in declaration order.
		data.add(payeeAccountName);
		data.add(goodsName);
		data.add(amounPayable);
		data.add(transactiostatus);
		data.add(counterparty);
		data.add(transactionType);
		data.add(updateTime);
		data.add(transactionNo);

		return data;
	}

	public String getCounterparty() {
		return counterparty;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getPayeeAccountName() {
		return payeeAccountName;
	}

	public String getTransactionNo() {
		return transactionNo;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public String getTransactiostatus() {
		return transactiostatus;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setAmounPayable(String amounPayable) {
		this.amounPayable = amounPayable;
	}

	public void setCounterparty(String counterparty) {
		this.counterparty = counterparty;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setPayeeAccountName(String payeeAccountName) {
		this.payeeAccountName = payeeAccountName;
	}

	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public void setTransactiostatus(String transactiostatus) {
		this.transactiostatus = transactiostatus;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
