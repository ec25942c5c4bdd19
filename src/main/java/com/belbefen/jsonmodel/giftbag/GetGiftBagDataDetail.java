/*
 * One gift entry with a comment, giftid, nested coupon terms and a type code.
 */
package com.belbefen.jsonmodel.giftbag;

public class GetGiftBagDataDetail
{
	public String comment;
	public int giftid;
	public GetGiftBagCouponInfo couponinfo;
    public int type;
	/**
	 * Prints comment, giftid and couponinfo; type does not appear in this output.
	 */
	@Override
	public String toString()
	{
		return "GetGiftBagDataDetail [comment=" + comment + ", giftid="
				+ giftid + ", couponinfo=" + couponinfo + "]";
	}
}
