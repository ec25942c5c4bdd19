package com.belbefen.xip.pay.domain.req;

/**
 * 请求消息实体
 * 申请买单请求
 */
public class ApplyCheckoutReqBodyData {
	/* 商户编号 */
	public String SellerNO;
	/* 附加标记信息 */
	public String TagInfo;
}
