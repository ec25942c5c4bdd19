/*
 * Wraps the goods_attr_json array of attribute groups; toString prints each group through
 * Arrays.toString.
 */
package com.belbefen.jsonmodel.goods;

import java.util.Arrays;

public class GoodsGetDataAttr
{
	public GoodsGetDataAttrItem[] goods_attr_json;

	@Override
	public String toString()
	{
		return "GoodsGetDataAttr [goods_attr_json="
				+ Arrays.toString(goods_attr_json) + "]";
	}

}
