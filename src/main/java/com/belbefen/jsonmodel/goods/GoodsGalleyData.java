/*
 * Holds only gallery_list, with no count field. Arrays.toString prints each element's toString, or
 * "null" for a null array.
 */
package com.belbefen.jsonmodel.goods;

import java.util.Arrays;

public class GoodsGalleyData
{
	public GoodsGalleyDetail[] gallery_list;

	@Override
	public String toString()
	{
		return "GoodsGalleyData [gallery_list=" + Arrays.toString(gallery_list)
				+ "]";
	}
}
