package com.belbefen.xip.store.domain.req;

/**
 * QryCondition's meaning depends on QryType, so set both together.
 */
public class QryMerchantSummaryReqBodyData {
	/**
	 * 商户编号
	 */
	public String SellerNO;
	/**
	 * 查询类型<br>
	 * 0-查交易信息<br>
	 * 1-查操作信息<br>
	 * 2-查评论信息<br>
	 */
	public String QryType;
	/**
	 * 不用的查询类型对应
	 */
	public String QryCondition;
}
