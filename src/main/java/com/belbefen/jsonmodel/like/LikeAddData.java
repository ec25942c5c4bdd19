/*
 * Carries a single like count, read or set through the public field or its getter and setter.
 */
package com.belbefen.jsonmodel.like;

public class LikeAddData {
	public int like_count;

	public int getLike_count() {
		return like_count;
	}

	public void setLike_count(int like_count) {
		this.like_count = like_count;
	}

	
}
