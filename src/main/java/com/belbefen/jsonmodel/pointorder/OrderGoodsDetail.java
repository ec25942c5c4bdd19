/*
 * One goods line in the order view. Every field here also appears in OrderCreateGoodsDetail, so
 * this is a narrower form of the line returned at creation.
 */
package com.belbefen.jsonmodel.pointorder;

/*** 购物流程4：order_goods */
public class OrderGoodsDetail {
	public int order_id;
	/*** 商品id */
	public int goods_id;
	/*** 商品名称 */
	public String goods_name;
	/*** 商品货号 */
	public String goods_sn;
	/*** 数量 */
	public int goods_number;
	/*** 原始价格 */
	public String market_price;
	/*** 出售价格 */
	public String goods_price;
	/*** 商品属性 */
	public String goods_attr;
	public int rec_id;
	public int user_id;
	/*** 是否需要拼团 */
	public int is_new;

	/**
	 * Prints all eleven fields in declaration order. String prices appear verbatim, and unset
	 * strings appear as null.
	 */
	@Override
	public String toString() {
		return "OrderGoodsDetail [order_id=" + order_id + ", goods_id="
				+ goods_id + ", goods_name=" + goods_name + ", goods_sn="
				+ goods_sn + ", goods_number=" + goods_number
				+ ", market_price=" + market_price + ", goods_price="
				+ goods_price + ", goods_attr=" + goods_attr + ", rec_id="
				+ rec_id + ", user_id=" + user_id + ", is_new=" + is_new + "]";
	}

}
