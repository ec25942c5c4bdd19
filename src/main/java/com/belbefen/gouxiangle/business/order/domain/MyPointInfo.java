/*
 * Data holder for one order row in the point list: ids, two integer status codes, the time and
 * description, the seller's name, logo and id, and the paid amount. MyPointActivity reads
 * order_status (0, 2, 4) and pay_status (2) to choose the next screen, and raises order_status by
 * one after a screen returns. It logs toString when a row is tapped.
 */
package com.belbefen.gouxiangle.business.order.domain;

import unnamed.BaseBean;

public class MyPointInfo extends BaseBean{
	
	
	/**
	 * Numeric here, but callers pass it to other screens as text, so 57 becomes "57".
	 */
	private int order_id;
	
	private int order_status; //订单状态
	
	private int pay_status; // 付款状态
	
	/**
	 * Kept exactly as received. Nothing here parses or formats it.
	 */
	private String add_time; //交易时间
	private String goods_desc;
	private String seller_name;
	private String seller_logo;
	/* 商户id */
	private String seller_id;
	/* 支付金额 */
	private String pay_fee;
	
	
	
	/**
	 * In the parameter list pay_fee comes before seller_id, unlike the field order. Both are
	 * String, so swapped arguments would compile and silently mix the two values.
	 */
	public MyPointInfo(int order_id, int order_status, int pay_status,
			String add_time, String goods_desc, String seller_name, String seller_logo, String pay_fee, String seller_id) {
		super();
		this.order_id = order_id;
		this.order_status = order_status;
		this.pay_status = pay_status;
		this.add_time = add_time;
		this.goods_desc = goods_desc;
		this.seller_name = seller_name;
		this.seller_logo = seller_logo;
		this.pay_fee = pay_fee;
		this.seller_id = seller_id;
	}
	public String getAdd_time() {
		return add_time;
	}
	public String getGoods_desc() {
		return goods_desc;
	}
	public int getOrder_id() {
		return order_id;
	}
	public int getOrder_status() {
		return order_status;
	}
	public String getPay_fee() {
		return pay_fee;
	}
	public int getPay_status() {
		return pay_status;
	}
	public String getSeller_id() {
		return seller_id;
	}
	public String getSeller_logo() {
		return seller_logo;
	}
	public String getSeller_name() {
		return seller_name;
	}
	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}
	public void setGoods_desc(String goods_desc) {
		this.goods_desc = goods_desc;
	}
	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}
	public void setOrder_status(int order_status) {
		this.order_status = order_status;
	}
	public void setPay_fee(String pay_fee) {
		this.pay_fee = pay_fee;
	}
	public void setPay_status(int pay_status) {
		this.pay_status = pay_status;
	}
	public void setSeller_id(String seller_id) {
		this.seller_id = seller_id;
	}
	public void setSeller_logo(String seller_logo) {
		this.seller_logo = seller_logo;
	}
	public void setSeller_name(String seller_name) {
		this.seller_name = seller_name;
	}
	
	
	
	/**
	 * Prints all nine fields in one line, which MyPointActivity logs before it opens a follow-up
	 * screen.
	 */
	@Override
	public String toString() {
		return "MyPointInfo [order_id=" + order_id + ", order_status="
				+ order_status + ", pay_status=" + pay_status + ", add_time="
				+ add_time + ", goods_desc=" + goods_desc + ", seller_name="
				+ seller_name + ", seller_logo=" + seller_logo
				+ ", seller_id=" + seller_id + ", pay_fee=" + pay_fee + "]";
	}
	
	
	
}
