/*
 * Coupon terms inside one gift entry. expire_time and score are ints, while amounts and allow_time
 * bounds are strings; toString prints all six.
 */
package com.belbefen.jsonmodel.giftbag;

public class GetGiftBagCouponInfo
{
	public int expire_time;
	/**
	 * A string like the amounts in the discount models, so numeric use needs parsing; unset means
	 * null.
	 */
	public String consume_amount;
	public String allow_time_begin;
	public String allow_time_end;
	public String discount_amount;
	public int score;
	@Override
	public String toString()
	{
		return "GetGiftBagCouponInfo [expire_time=" + expire_time
				+ ", consume_amount=" + consume_amount + ", allow_time_begin="
				+ allow_time_begin + ", allow_time_end=" + allow_time_end
				+ ", discount_amount=" + discount_amount + ", score=" + score
				+ "]";
	}
}
