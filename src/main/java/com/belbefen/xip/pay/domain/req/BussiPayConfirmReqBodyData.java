package com.belbefen.xip.pay.domain.req;

/**
 * 请求消息实体
 * 企业移动支付
 */
public class BussiPayConfirmReqBodyData {
	/* 渠道 */
	public String ChannelID;
	/* 账号 */
	public String Account;
	/* 订单号 */
	public String OrderNumber;
	/* 交易密码 */
	public String TradePassword;
	/* 交易类型 */
	public String TransType;
	/* 扩展信息 */
	public String TagInfo;
	/* 是否消费 */
	public String IsConsume;
}
