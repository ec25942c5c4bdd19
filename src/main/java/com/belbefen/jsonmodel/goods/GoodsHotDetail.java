/*
 * Hot goods entry that carries goods_brief where the other goods models carry a description. The
 * counters are ints, the prices are strings, and toString lists everything in declaration order.
 */
package com.belbefen.jsonmodel.goods;

public class GoodsHotDetail
{
	public int goods_id;
	public String goods_name;
	public String goods_brief;
	public int comment_num;
	public int buy_num;
	/**
	 * Both prices are strings, so ordering goods by price requires parsing them first.
	 */
	public String shop_price;
	public String market_price;
	public int like_num;
	public String goods_img;

	@Override
	public String toString()
	{
		return "GoodsHotDetail [goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_brief=" + goods_brief + ", comment_num="
				+ comment_num + ", buy_num=" + buy_num + ", shop_price="
				+ shop_price + ", market_price=" + market_price + ", like_num="
				+ like_num + ", goods_img=" + goods_img + "]";
	}

}
