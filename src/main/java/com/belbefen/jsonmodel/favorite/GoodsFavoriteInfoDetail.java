/*
 * Goods summary with an id, name, thumbnail and two prices. toString lists them in declaration
 * order.
 */
package com.belbefen.jsonmodel.favorite;

public class GoodsFavoriteInfoDetail
{
    public int goods_id;
    public String goods_name;
    public String goods_thumb;
    /**
     * Both prices are strings, so comparing or summing them needs parsing first, and an unset
     * price is null.
     */
    public String shop_price;
    public String market_price;
	@Override
	public String toString()
	{
		return "GoodsFavoriteInfoDetail [goods_id=" + goods_id
				+ ", goods_name=" + goods_name + ", goods_thumb="
				+ goods_thumb + ", shop_price=" + shop_price
				+ ", market_price=" + market_price + "]";
	}
    
}
