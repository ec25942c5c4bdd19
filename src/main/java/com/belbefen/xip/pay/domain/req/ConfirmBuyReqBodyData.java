package com.belbefen.xip.pay.domain.req;

/**
 * 请求消息实体
 * 确认购买
 */
public class ConfirmBuyReqBodyData {
	/* 渠道 */
	public String ChannelID;
	/* 账号 */
	public String Account;
	/* 订单号 */
	public String OrderNumber;
	/* 交易密码 */
	public String TradePassword;
}
