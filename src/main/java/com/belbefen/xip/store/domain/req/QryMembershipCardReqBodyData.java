package com.belbefen.xip.store.domain.req;

/**
 * 查询会员贺卡
 */
public class QryMembershipCardReqBodyData {
	
	/**
	 * 商户编号
	 */
	public String SellerNO;
	/**
	 * 类型<br>
	 * 0-全部 <br>
	 * 1-会员全部<br>
	 * 2-仅会员生日<br>
	 */
	public String MemberJoinType;
}
