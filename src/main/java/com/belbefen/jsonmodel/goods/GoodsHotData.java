/*
 * A hot goods list with a separate goods_count; toString prints the count and then the list.
 */
package com.belbefen.jsonmodel.goods;

import java.util.Arrays;

public class GoodsHotData
{
	public GoodsHotDetail[] goods_list;
	public int goods_count;
	@Override
	public String toString()
	{
		return "GoodsHotData [goods_count=" + goods_count + ", goods_list="
				+ Arrays.toString(goods_list) + "]";
	}
}
