package com.belbefen.xip.store.domain.req;

/**
 * Codes are strings, for example "0" to join and "1" to update.
 */
public class MemberJoinReqBodyData {
	
	
	/**
	 * 商户编号
	 */
	public String SellerNO;
	/**
	 * 渠道ID
	 */
	public String ChannelID;
	/**
	 * 加入类型<br>
	 * 0-加入<br>
	 * 1-更新<br>
	 */
	public String MemberJoinType;
}
