/*
 * A RespJsonModel carrying a GoodsGetDetailData payload under data; toString prints only that
 * payload.
 */
package com.belbefen.jsonmodel.goods;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class GoodsGetDetailModel extends RespJsonModel
{
	public GoodsGetDetailData data;

	@Override
	public String toString()
	{
		return "GoodsGetDetailModel [data=" + data + "]";
	}
}
