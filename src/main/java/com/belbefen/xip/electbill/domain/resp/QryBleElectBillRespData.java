package com.belbefen.xip.electbill.domain.resp;

import java.io.Serializable;

/**
 * One BillList entry. Each field holds the trimmed text of its same-named element and stays null
 * when that element is absent.
 */
public class QryBleElectBillRespData implements Serializable{
	/**
	 * Fixed serial version keeps stored instances readable when fields change.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * <pre>
	 * <b>BillID</b> <b>:</b> 电子小票唯一标识
	 * </pre>
	 */
	public String BillID;
	
	/**
	 * <pre>
	 * <b>TransferNumber</b> <b>:</b> 交易凭证 
	 * </pre>
	 */
	public String TransferNumber;
	
	/**
	 * <pre>
	 * <b>BusinessOrderID</b> <b>:</b> 交易订单Id 
	 * </pre>
	 */
	public String BusinessOrderID;
	
	/**
	 * <pre>
	 * <b>Amount</b> <b>:</b> 交易金额
	 * </pre>
	 */
	public String Amount;
	
	/**
	 * <pre>
	 * <b>ConsumeDate</b> <b>:</b> 订单日期 
	 * </pre>
	 */
	public String ConsumeDate;
	
	/**
	 * <pre>
	 * <b>TransType</b> <b>:</b> 交易种类 
	 * </pre>
	 */
	public String TransType;
	
	/**
	 * <pre>
	 * <b>PayAccount</b> <b>:</b> 支付账号 
	 * </pre>
	 */
	public String PayAccount;
	
	/**
	 * <pre>
	 * <b>PayAccountName</b> <b>:</b> 支付账号名称
	 * </pre>
	 */
	public String PayAccountName;
	
	/**
	 * <pre>
	 * <b>ChannelName</b> <b>:</b> 支付渠道名称
	 * </pre>
	 */
	public String ChannelName;
	
	/**
	 * <pre>
	 * <b>PayeeAccount</b> <b>:</b> 收款方账号
	 * </pre>
	 */
	public String PayeeAccount;
	
	/**
	 * <pre>
	 * <b>PayeeAccountName</b> <b>:</b> 收款方账号名称
	 * </pre>
	 */
	public String PayeeAccountName;

	/**
	 * Lists every field; extend it when a field is added.
	 */
	@Override
	public String toString() {
		return "QryBleElectBillRespData [BillID=" + BillID
				+ ", TransferNumber=" + TransferNumber + ", BusinessOrderID="
				+ BusinessOrderID + ", Amount=" + Amount + ", ConsumeDate="
				+ ConsumeDate + ", TransType=" + TransType + ", PayAccount="
				+ PayAccount + ", PayAccountName=" + PayAccountName
				+ ", ChannelName=" + ChannelName + ", PayeeAccount="
				+ PayeeAccount + ", PayeeAccountName=" + PayeeAccountName + "]";
	}
	 
	
}
