package com.belbefen.gouxiangle.business.pay.domain;

import unnamed.BaseBean;

/**
 * 支付渠道信息
 * <p> 类描述：描述支付渠道的账户信息
 * 
 */
public class PaymentChannelInfo extends BaseBean {
	
	private static final long serialVersionUID = 1L;

	private int channelId;
	
	private String channelName;
	
	private String channelAccount;
	
	/**
	 * The balance is kept as text. The channel list screen shows it as-is after a "￥" sign, so no
	 * parsing or rounding happens.
	 */
	private String balanceMoney;
	
	private boolean isAvailable;
	
	private int IsTradeSecurity;
	
	/**
	 * 
	 * 创建一个新的实例 PaymentChannelInfo.
	 * 
	 * @param channelId 渠道数字ID
	 * @param channelName 渠道名称
	 * @param channelAccount 渠道账号
	 * @param balanceMoney 渠道余额
	 */
	public PaymentChannelInfo(int channelId, String channelName, String channelAccount, String balanceMoney, boolean isAvailable, int IsTradeSecurity) {
		// isAvailable and IsTradeSecurity are stored unchecked, like the documented fields.
		this.channelId = channelId;
		this.channelName = channelName;
		this.channelAccount = channelAccount;
		this.balanceMoney = balanceMoney;
		this.isAvailable = isAvailable;
		this.IsTradeSecurity = IsTradeSecurity;
	}

	/**
	 * 获取余额
	 * @return 余额
	 */
	public String getBalanceMoney() {
		return balanceMoney;
	}

	/**
	 * 获取支付渠道账号
	 * @return 支付渠道账号
	 */
	public String getChannelAccount() {
		return channelAccount;
	}

	/**
	 * 获取支付渠道数字ID
	 * @return 支付渠道数字ID
	 */
	public int getChannelId() {
		return channelId;
	}

	/**
	 * 获取支付渠道名称
	 * @return 支付渠道名称
	 */
	public String getChannelName() {
		return channelName;
	}
	
	/**
	 * 设置支付渠道可用状态
	 * @param isAvailable 是否可用
	 */
	public void setAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	/**
	 * 设置余额
	 * @param balanceMoney 余额
	 */
	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}

	/**
	 * 设置支付渠道账号
	 * @param channelAccount 支付渠道账号
	 */
	public void setChannelAccount(String channelAccount) {
		this.channelAccount = channelAccount;
	}

	/**
	 * 设置支付渠道数字ID
	 * @param channelId 支付渠道数字ID
	 */
	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	
	/**
	 * 设置支付渠道名称
	 * @param channelName 支付渠道名称
	 */
	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	/**
	 * 判断支付渠道是否可用
	 * @return 是否可用
	 */
	public boolean isAvailable() {
		return isAvailable;
	}

	/**
	 * IsTradeSecurity is an int whose values are not interpreted in this class.
	 */
	public int getIsTradeSecurity() {
		return IsTradeSecurity;
	}

	public void setIsTradeSecurity(int isTradeSecurity) {
		// The parameter differs from the field only in case, so this assigns the field without
		// needing "this.".
		IsTradeSecurity = isTradeSecurity;
	}

	@Override
	public String toString() {
		return "PaymentChannelInfo [channelId=" + channelId + ", channelName="
				+ channelName + ", channelAccount=" + channelAccount
				+ ", balanceMoney=" + balanceMoney + "]";
	}

	
}
