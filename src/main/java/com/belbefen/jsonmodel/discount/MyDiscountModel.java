/*
 * Adds a MyDiscountData payload under data to the JsonModel base. toString prints only data,
 * without calling the base toString.
 */
package com.belbefen.jsonmodel.discount;

import com.belbefen.jsonmodel.base.JsonModel;

public class MyDiscountModel extends JsonModel
{
	public MyDiscountData data;

	@Override
	public String toString()
	{
		return "MyDiscountModel [data=" + data + "]";
	}
}
