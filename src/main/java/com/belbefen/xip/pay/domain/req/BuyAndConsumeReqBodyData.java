package com.belbefen.xip.pay.domain.req;

/**
 * 请求消息实体
 * 购买并消费
 */
public class BuyAndConsumeReqBodyData {
	/* 渠道 */
	public String ChannelID;
	/* 账号 */
	public String Account;
	/* 订单号 */
	public String OrderNumber;
	/* 交易密码 */
	public String TradePassword;
	/* 扩展信息 */
	public String TagInfo;
}
