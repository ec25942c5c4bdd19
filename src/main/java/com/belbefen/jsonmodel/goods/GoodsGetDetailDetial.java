/*
 * Goods detail body that can be turned into a GoodsDetailInfo domain object. It has no goods id
 * field of its own, so the caller supplies one at conversion.
 */
package com.belbefen.jsonmodel.goods;

import com.belbefen.gouxiangle.business.goods.domain.GoodsDetailInfo;

public class GoodsGetDetailDetial
{
	public int seller_id;
	public String goods_name;
	public int is_on_sale;
	public int is_refund;
	public int cat_id;
	public String goods_desc;
	/**
	 * Kept as one unparsed string; no list is split out of it here.
	 */
	public String support_shops;
	public int buy_num;
	public String shop_price;
	public int favorite_num;
	public String market_price;
	public String member_price;
	public int like_num;
	public int is_refund_expire;
	public int comment_num;
	public String goods_img;
	public int share_num;
	public int convert_days;

	/**
	 * Builds a new GoodsDetailInfo from the caller's goodsId and is_favorite plus eighteen of this
	 * object's fields. The twenty positional arguments mix ints and strings, so swapping two of
	 * the same type compiles and silently mislabels values.
	 */
	public GoodsDetailInfo getGoodsDetailInfo(int goodsId, int is_favorite)
	{
		return new GoodsDetailInfo(goodsId, cat_id, goods_name, market_price,
				shop_price, member_price, goods_desc, goods_img, is_on_sale,
				seller_id, is_refund, is_refund_expire, support_shops,
				convert_days, like_num, comment_num, buy_num, share_num,
				favorite_num, is_favorite);
	}

	@Override
	public String toString()
	{
		return "GoodsGetDetailDetial [seller_id=" + seller_id
				+ ", goods_name=" + goods_name + ", is_on_sale=" + is_on_sale
				+ ", is_refund=" + is_refund + ", cat_id=" + cat_id
				+ ", goods_desc=" + goods_desc + ", support_shops="
				+ support_shops + ", buy_num=" + buy_num + ", shop_price="
				+ shop_price + ", favorite_num=" + favorite_num
				+ ", market_price=" + market_price + ", member_price="
				+ member_price + ", like_num=" + like_num
				+ ", is_refund_expire=" + is_refund_expire + ", comment_num="
				+ comment_num + ", goods_img=" + goods_img + ", share_num="
				+ share_num + ", convert_days=" + convert_days + "]";
	}
}
