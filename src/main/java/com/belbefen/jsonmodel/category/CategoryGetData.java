/*
 * Holds a category count next to the category array; cat_count is its own field and is not taken
 * from the array length.
 */
package com.belbefen.jsonmodel.category;

import java.util.Arrays;

public class CategoryGetData {
	public int cat_count;
	public CategoryGetDetail[] cat_list;

	@Override
	public String toString() {
		return "CategoryGetData [cat_count=" + cat_count + ", cat_list="
				+ Arrays.toString(cat_list) + "]";
	}
	
}
