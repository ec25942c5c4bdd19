/*
 * A RespJsonModel carrying a GoodsGetData payload; toString prints only data.
 */
package com.belbefen.jsonmodel.goods;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class GoodsGetModel extends RespJsonModel
{
	public GoodsGetData data;

	@Override
	public String toString()
	{
		return "GoodsGetModel [data=" + data + "]";
	}
}
