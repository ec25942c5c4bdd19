/*
 * A goods list with a separate goods_count; toString prints the count before the list.
 */
package com.belbefen.jsonmodel.goods;

import java.util.Arrays;

public class GoodsGetData
{
	public GoodsGetDetail[] goods_list;
	public int goods_count;

	@Override
	public String toString()
	{
		return "GoodsGetData [goods_count=" + goods_count + ", goods_list="
				+ Arrays.toString(goods_list) + "]";
	}
}
