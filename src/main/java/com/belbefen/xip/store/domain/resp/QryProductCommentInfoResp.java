/*
 * Product comment query response holding the status code, the total comment count and the comment
 * entries. QryProductCommentInfoHandler fills TotalAcount from TotalCount text, leaving it 0 when
 * that element is empty or absent.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 查询商品评论信息响应信息类
 * 
 * 
 */
public class QryProductCommentInfoResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;
	/**
	 * 评论总数
	 */
	public int TotalAcount;

	/**
	 * Filled from ProductCommentList elements and attached at endDocument.
	 */
	public List<QryProductCommentInfoRespData> commentList;

	@Override
	public String toString() {
		return "QryProductCommentInfoResp [returnCode=" + returnCode
				+ ", commentList=" + commentList + "]";
	}


}
