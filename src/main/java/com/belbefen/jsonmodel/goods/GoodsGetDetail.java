/*
 * Goods list entry with ids, name, description, counters, three prices, images and a category.
 * toString prints every field in declaration order.
 */
package com.belbefen.jsonmodel.goods;

public class GoodsGetDetail
{
	public int goods_id;
	public String goods_name;
	public String goods_desc;
	public int comment_num;
	public int buy_num;
	/**
	 * All three prices are strings; any comparison between them needs parsing, and unset ones are
	 * null.
	 */
	public String shop_price;
	public String market_price;
	public String member_price;
	public String goods_thumb;
	public int like_num;
	public int cat_id;
	/**
	 * A plain string here, while GoodsGetDataAttr holds a typed array under the same name; nothing
	 * in this class parses one into the other.
	 */
	public String goods_attr_json;
	public String goods_img;

	@Override
	public String toString()
	{
		return "GoodsGetDetail [goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_desc=" + goods_desc + ", comment_num="
				+ comment_num + ", buy_num=" + buy_num + ", shop_price="
				+ shop_price + ", market_price=" + market_price
				+ ", member_price=" + member_price + ", goods_thumb="
				+ goods_thumb + ", like_num=" + like_num + ", cat_id="
				+ cat_id + ", goods_attr_json=" + goods_attr_json
				+ ", goods_img=" + goods_img + "]";
	}

}
