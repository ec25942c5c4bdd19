/*
 * Extends RespJsonModel with a LikeAddData under data; toString prints only data and leaves out
 * inherited fields.
 */
package com.belbefen.jsonmodel.like;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class LikeAddModel extends RespJsonModel {
	public LikeAddData data;

	@Override
	public String toString() {
		return "LikeAddModel [data=" + data + "]";
	}
	
}
