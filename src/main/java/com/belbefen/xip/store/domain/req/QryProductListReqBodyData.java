package com.belbefen.xip.store.domain.req;

/**
 * 查询商品列表
 *
 */
public class QryProductListReqBodyData {
	
	/**
	 * 商户编号
	 */
	public String SellerNO;
	/**
	 * 商品编号<br>
	 * 查询类型为1-按商品编号时，从客户端获得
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
	/**
	 * 查询类型<br>
	 * 0-查本商户商品<br>
	 * 1-按商品编号查<br>
	 * 2-查投票排行前??名的商品列表<br>
	 * 3-查评论排行前??名的商品列表<br>
	 * 4-查热销前??名的商品列表<br>
	 * 5-查浏览排行前??名商品列表<br>
	 * 6-查最新前??名商品列表<br>
	 * 7-查投票排行榜+商品编号列表<br>
	 */
	public String QryType;
}
