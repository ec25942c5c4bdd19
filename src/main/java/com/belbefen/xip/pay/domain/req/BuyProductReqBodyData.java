package com.belbefen.xip.pay.domain.req;

import java.util.List;

/**
 * 请求消息实体
 * 商品下单
 */
public class BuyProductReqBodyData {
	/* 商品列表 */
	public List<BuyProductReqBodyDataList> ProductList;
}
