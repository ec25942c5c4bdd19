/*
 * Response model whose data holds the favorite count and entries.
 */
package com.belbefen.jsonmodel.collect;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class CollectGetModel extends RespJsonModel{
	public CollectGetData data;

	@Override
	public String toString() {
		return "CollectGetModel [data=" + data + "]";
	}

}
