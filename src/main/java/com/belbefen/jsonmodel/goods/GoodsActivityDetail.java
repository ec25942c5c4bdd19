/*
 * Goods card for an activity listing, with name, description, image, two prices, several counters
 * and a seller logo.
 */
package com.belbefen.jsonmodel.goods;

public class GoodsActivityDetail
{
	public String goods_desc;
    public int goods_id;
    public String goods_img;
    public String goods_name;
    public int like_num;
    /**
     * Prices are strings while the counters are ints, so unset counters read 0 and unset prices
     * read null.
     */
    public String market_price;
    public int buy_num;
    public int comment_num;
    public int share_num;
    public int favorite_num;
    public String shop_price;
    public String seller_logo;
	/**
	 * Prints goods_id first and the rest in an order that differs from the field declarations, so
	 * the output order does not follow the source order.
	 */
	@Override
	public String toString()
	{
		return "GoodsActivityDetail [goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_desc=" + goods_desc
				+ ", market_price=" + market_price + ", shop_price="
				+ shop_price + ", goods_img=" + goods_img + ", buy_num="
				+ buy_num + ", like_num=" + like_num + ", comment_num="
				+ comment_num + ", share_num=" + share_num + ", favorite_num="
				+ favorite_num + ", seller_logo=" + seller_logo + "]";
	}
}
