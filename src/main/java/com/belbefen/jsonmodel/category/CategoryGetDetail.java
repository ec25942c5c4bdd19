/*
 * Holds one category as an integer cat_id and three strings, cat_name, en_name and cat_img,
 * printed on one line.
 */
package com.belbefen.jsonmodel.category;

public class CategoryGetDetail {
	public int cat_id;
	public String cat_name;
	public String en_name;
	public String cat_img;

	@Override
	public String toString() {
		return "CategoryGetDetail [cat_id=" + cat_id + ", cat_name="
				+ cat_name + ", en_name=" + en_name + ", cat_img=" + cat_img
				+ "]";
	}
	
}
