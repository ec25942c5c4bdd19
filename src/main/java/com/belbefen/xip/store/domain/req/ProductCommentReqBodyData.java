package com.belbefen.xip.store.domain.req;

/**
 * 发表商品评论
 */
public class ProductCommentReqBodyData {
	
	/**
	 * 商品ID
	 */
	public String ProductID;
	/**
	 * 评论内容
	 */
	public String Comment;
}
