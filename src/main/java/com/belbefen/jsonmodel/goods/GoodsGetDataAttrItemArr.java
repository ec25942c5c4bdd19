/*
 * One attribute value tied to a goods_id, goods_attr_id and attr_id, with attr_price and
 * attr_value kept as strings.
 */
package com.belbefen.jsonmodel.goods;

public class GoodsGetDataAttrItemArr
{
	/**
	 * A string, so adding it to a base price needs parsing first; unset means null.
	 */
	public String attr_price;
	public int attr_id;
	public int goods_attr_id;
	public int goods_id;
	public String attr_value;
	@Override
	public String toString()
	{
		return "GoodsGetDataAttrItemArr [attr_price=" + attr_price
				+ ", attr_id=" + attr_id + ", goods_attr_id=" + goods_attr_id
				+ ", goods_id=" + goods_id + ", attr_value=" + attr_value + "]";
	}
	
}
