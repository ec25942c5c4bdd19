/*
 * A RespJsonModel carrying a GoodsHotData payload; toString prints only data.
 */
package com.belbefen.jsonmodel.goods;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class GoodsHotModel extends RespJsonModel
{
	public GoodsHotData data;
	@Override
	public String toString()
	{
		return "GoodsHotModel [data=" + data + "]";
	}
}
