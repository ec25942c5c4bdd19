/*
 * Holds a single discount_info record, where MyDiscountData carries a list and a count.
 */
package com.belbefen.jsonmodel.discount;

public class MyDiscountsData
{
	public MyDiscountsDataDetail discount_info;

	@Override
	public String toString()
	{
		return "MyDiscountsData [discount_info=" + discount_info + "]";
	}
}
