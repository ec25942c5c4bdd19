/*
 * Request body wrapping the confirm-buy payload of channel, account, order and password.
 */
package com.belbefen.xip.pay.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * 请求消息实体
 * 确认购买
 */
public class ConfirmBuyReqBody extends XmlReqBody {
	public ConfirmBuyReqBodyData ConfirmBuyReq;
}
