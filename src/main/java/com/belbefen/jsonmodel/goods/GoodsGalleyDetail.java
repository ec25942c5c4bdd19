/*
 * One gallery image record with a description, ids and three image paths; it can turn itself into
 * a GoodsGalleyInfo domain object.
 */
package com.belbefen.jsonmodel.goods;

import com.belbefen.gouxiangle.business.goods.domain.GoodsGalleyInfo;

public class GoodsGalleyDetail
{
	public String img_desc;
	public int goods_id;
	public int img_id;
	public String img_original;
	public String thumb_url;
	public String img_url;

	/**
	 * Builds a new GoodsGalleyInfo on every call from the current field values. The four string
	 * arguments are positional, so their order must match that constructor or values swap without
	 * a compile error.
	 */
	public GoodsGalleyInfo getGoodsGalleyInfo()
	{
		return new GoodsGalleyInfo(img_desc, goods_id, img_id, img_original,
				thumb_url, img_url);
	}

	@Override
	public String toString()
	{
		return "GoodsGalleyDetail [img_desc=" + img_desc + ", goods_id="
				+ goods_id + ", img_id=" + img_id + ", img_original="
				+ img_original + ", thumb_url=" + thumb_url + ", img_url="
				+ img_url + "]";
	}
}
