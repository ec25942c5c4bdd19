/*
 * A RespJsonModel carrying a GoodsFavoriteData payload under data; the list and its count live in
 * that payload.
 */
package com.belbefen.jsonmodel.favorite;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class GoodsFavoriteModel extends RespJsonModel
{
	public GoodsFavoriteData data;

	@Override
	public String toString()
	{
		return "GoodsFavoriteModel [data=" + data + "]";
	}
}
