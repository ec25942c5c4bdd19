/*
 * Discount applied to an order: how many times a discount was used, its amount as a string, and
 * the seller name.
 */
package com.belbefen.jsonmodel.pointorder;

public class OrderDataDiscount {

	/*** 优惠抵用次数 */
	public int discount_num;
	/*** 优惠抵用金额 */
	public String discount_amount;
	/*** 卖家名称 */
	public String seller_name;

	@Override
	public String toString() {
		return "OrderDataDiscount [discount_num=" + discount_num
				+ ", discount_amount=" + discount_amount + ", seller_name="
				+ seller_name + "]";
	}

}
