package com.belbefen.xip.pay.domain.req;

/**
 * 请求消息实体
 * 呼叫服务
 */
public class CallServiceReqBodyData {
	/* 商户编号 */
	public String SellerNO;
	/* 附加标记信息 */
	public String TagInfo;
	/* 服务id */
	public String ServiceId;
}
