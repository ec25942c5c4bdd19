/*
 * Response model whose data holds the category count and list; toString shows only data.
 */
package com.belbefen.jsonmodel.category;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class CategoryGetModel extends RespJsonModel{
	public CategoryGetData data;

	@Override
	public String toString() {
		return "CategoryGetModel [data=" + data + "]";
	}
}
