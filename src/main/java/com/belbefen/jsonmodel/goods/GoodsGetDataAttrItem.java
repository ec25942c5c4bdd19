/*
 * One attribute group with an id, name and attr_type plus its goods_attr_arr values. toString
 * nests each value's own output.
 */
package com.belbefen.jsonmodel.goods;

import java.util.Arrays;

public class GoodsGetDataAttrItem
{
	public int attr_id;
	public String attr_name;
	public int attr_type;
	/**
	 * A null array prints as "null" in toString instead of failing.
	 */
	public GoodsGetDataAttrItemArr[] goods_attr_arr;

	@Override
	public String toString()
	{
		return "GoodsGetDataAttrItem [attr_id=" + attr_id + ", attr_name="
				+ attr_name + ", attr_type=" + attr_type + ", goods_attr_arr="
				+ Arrays.toString(goods_attr_arr) + "]";
	}
}
