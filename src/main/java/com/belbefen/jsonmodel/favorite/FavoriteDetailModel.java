/*
 * Extends RespJsonModel rather than JsonModel and holds a FavoriteDetailData payload, which is the
 * only thing toString prints.
 */
package com.belbefen.jsonmodel.favorite;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class FavoriteDetailModel extends RespJsonModel
{
	public FavoriteDetailData data;

	@Override
	public String toString()
	{
		return "FavoriteDetailModel [data=" + data + "]";
	}
}
