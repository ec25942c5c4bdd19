/*
 * Holds a favorite count and the favorite entry array; the count is its own field, not the array
 * length.
 */
package com.belbefen.jsonmodel.collect;

import java.util.Arrays;

public class CollectGetData {
	public int favorite_count;
	public CollectGetDetail[] favorite_list;
	@Override
	public String toString() {
		return "CollectGetData [favorite_count=" + favorite_count
				+ ", favorite_list=" + Arrays.toString(favorite_list) + "]";
	}
	
}
