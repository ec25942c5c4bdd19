package com.belbefen.xip.store.domain.req;

/**
 * 为商品投票
 */
public class ProductVoteReqBodyData {
	
	/**
	 * 商品ID
	 */
	public String ProductID;
	/**
	 * 投票类型<br>
	 * 0：投一票，值为1<br>
	 * 1：一次性投多票，值为要取消多少<br>
	 */
	public String Vote;
}
