/*
 * Joins seller_info and goods_detail with is_favorite and is_like int flags for one goods item;
 * toString prints all four.
 */
package com.belbefen.jsonmodel.goods;

/**
 * 商品详情数据实体类
 */
public class GoodsGetDetailData
{
	public GoodsGetDetailSeller seller_info;
	public GoodsGetDetailDetial goods_detail;
	public int is_favorite;
	public int is_like;

	@Override
	public String toString()
	{
		return "GoodsGetDetailData [seller_info=" + seller_info
				+ ", goods_detail=" + goods_detail + ", is_favorite="
				+ is_favorite + ", is_like=" + is_like + "]";
	}
}
