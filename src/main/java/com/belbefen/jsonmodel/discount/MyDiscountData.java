/*
 * Holds a discount list together with a discount_count, and toString prints both; Arrays.toString
 * shows a null list as "null".
 */
package com.belbefen.jsonmodel.discount;

import java.util.Arrays;

public class MyDiscountData
{
    public MyDiscountDataDetail[] discount_list;
    /**
     * Set on its own, apart from discount_list; nothing here keeps it equal to the array length.
     */
    public int discount_count;
	@Override
	public String toString()
	{
		return "MyDiscountData [discount_count=" + discount_count
				+ ", discount_list=" + Arrays.toString(discount_list) + "]";
	}
    
    
}
