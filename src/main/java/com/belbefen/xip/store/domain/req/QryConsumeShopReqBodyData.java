package com.belbefen.xip.store.domain.req;

/**
 * Condition is read according to QryType, so set both together.
 */
public class QryConsumeShopReqBodyData {
	
	
	/**
	 * 查询类型<br>
	 * 0-按时间<br>
	 * 1-按商户编号<br>
	 */
	public String QryType;
	/**
	 * 不同的查询类型对应不同的参数<br>
	 * 0-按时间:表示查询起始时间<br>
	 * 1-按商户编号：表示查询的商户编号<br>
	 */
	public String Condition;
}
