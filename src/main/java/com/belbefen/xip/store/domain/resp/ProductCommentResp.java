/*
 * Serializable holder for the status code returned when a product comment is posted;
 * ProductCommentHandler creates one per document and sets the code.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 * 商品评论响应信息类
 * 
 */
public class ProductCommentResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;

	@Override
	public String toString() {
		return "ProductCommentResp [returnCode=" + returnCode + "]";
	}

}
