/*
 * A RespJsonModel carrying a GoodsActivityData payload; toString prints only data.
 */
package com.belbefen.jsonmodel.goods;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class GoodsActivityModel extends RespJsonModel
{
	public GoodsActivityData data;

	@Override
	public String toString()
	{
		return "GoodsActivityModel [data=" + data + "]";
	}
}
