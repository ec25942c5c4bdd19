/*
 * A RespJsonModel carrying a GoodsGalleyData payload; toString prints only data.
 */
package com.belbefen.jsonmodel.goods;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class GoodsGalleyModel extends RespJsonModel
{
	public GoodsGalleyData data;

	@Override
	public String toString()
	{
		return "GoodsGalleyModel [data=" + data + "]";
	}
}
