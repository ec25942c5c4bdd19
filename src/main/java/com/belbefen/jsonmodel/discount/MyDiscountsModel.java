/*
 * Pairs the JsonModel base with a MyDiscountsData payload. toString shows data alone, and a null
 * payload prints as "null".
 */
package com.belbefen.jsonmodel.discount;

import com.belbefen.jsonmodel.base.JsonModel;

public class MyDiscountsModel extends JsonModel
{
	public MyDiscountsData data;

	@Override
	public String toString()
	{
		return "MyDiscountsModel [data=" + data + "]";
	}
}
