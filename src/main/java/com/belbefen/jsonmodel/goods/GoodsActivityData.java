/*
 * A goods list plus a separate goods_count. toString puts the count first, then the list through
 * Arrays.toString.
 */
package com.belbefen.jsonmodel.goods;

import java.util.Arrays;

public class GoodsActivityData
{
	public GoodsActivityDetail[] goods_list;
	public int goods_count;
	@Override
	public String toString()
	{
		return "GoodsActivityData [goods_count=" + goods_count
				+ ", goods_list=" + Arrays.toString(goods_list) + "]";
	}
}
