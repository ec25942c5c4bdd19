package com.belbefen.xip.store.domain.req;

/**
 * 查询商品评论
 *
 */
public class QryProductCommentInfoReqBodyData {
	
	/**
	 * 商品编号
	 */
	public String ProductID;
	/**
	 * 分页索引
	 */
	public String PageIndex;
	/**
	 * 分页大小
	 */
	public String PageSize;
}
