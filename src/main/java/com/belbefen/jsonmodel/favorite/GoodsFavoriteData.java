/*
 * Holds a favorite list and a separate favorite_count. toString renders the list through
 * Arrays.toString, which calls each element's toString.
 */
package com.belbefen.jsonmodel.favorite;

import java.util.Arrays;

public class GoodsFavoriteData
{
    public GoodsFavoriteDetail[] favorite_list;
    /**
     * Not derived from favorite_list, so it can differ from the array length.
     */
    public int favorite_count;
	@Override
	public String toString()
	{
		return "GoodsFavoriteData [favorite_list=" + Arrays
				.toString(favorite_list) + ", favorite_count=" + favorite_count
				+ "]";
	}
    
}
