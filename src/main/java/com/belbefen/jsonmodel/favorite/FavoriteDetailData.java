/*
 * Carries favorite_info as one plain string; no nested structure is parsed here.
 */
package com.belbefen.jsonmodel.favorite;

public class FavoriteDetailData
{
	public String favorite_info;

	@Override
	public String toString()
	{
		return "FavoriteDetailData [favorite_info=" + favorite_info + "]";
	}
}
