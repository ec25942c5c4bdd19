/*
 * Counts for the user's info page: orders, orders awaiting payment, members, discounts, stored
 * value and gifts. Each is an int, so an unset count reads 0 rather than null, and toString prints
 * all six.
 */
package com.belbefen.jsonmodel.purse;

public class RefleshMyInfoData {

    public int order_count;           //(int)我的订单数量
    public int wait_pay_count;       //(int)待付款数量
    public int member_count;         //(int)会员数量
    public int discount_count;        //(int)优惠数量
    public int reserve_count;         //(int)储值数量
    public int gift_count;            //(int)礼品数量
    
    
	@Override
	public String toString() {
		return "RefleshMyInfoData [order_count=" + order_count
				+ ", wait_pay_count=" + wait_pay_count + ", member_count="
				+ member_count + ", discount_count=" + discount_count
				+ ", reserve_count=" + reserve_count + ", gift_count="
				+ gift_count + "]";
	}
    
    
}
