/*
 * One membership card entry whose nine fields, including price, discount and validity, are all
 * strings, so no numeric or date parsing happens here. QryMembershipCardHandler sets each field
 * from the trimmed text of the element with the same name.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;

/**
 * 查询会员卡信息响应信息类
 *
 */
public class QryMembershipCardRespData implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * 商家编号
	 */
	public String SellerNO;

	/**
	 * 商家名称
	 */
	public String SellerName;

	/**
	 * 会员卡描述
	 */
	public String Describe;

	/**
	 * 折扣
	 */
	public String Rebate;

	/**
	 * 会员卡类型
	 */
	public String CardType;

	/**
	 * 会员卡购买价格
	 */
	public String CardPrice;

	/**
	 * 会员卡有效期
	 */
	public String ValidDate;
	/**
	 * 会员卡模板
	 */
	public String TemplateURL;
	/**
	 * 会员卡背景图
	 */
	public String BackPicURL;

	@Override
	public String toString() {
		return "QryMembershipCardPro [SellerNO=" + SellerNO + ", SellerName="
				+ SellerName + ", Describe=" + Describe + ", Rebate=" + Rebate
				+ ", CardType=" + CardType + ", CardPrice=" + CardPrice
				+ ", ValidDate=" + ValidDate + "]";
	}


}
