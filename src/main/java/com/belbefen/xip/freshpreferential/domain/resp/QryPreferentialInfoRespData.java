package com.belbefen.xip.freshpreferential.domain.resp;

import java.io.Serializable;

/**
 * One PreferentialInfoList entry. Each field holds the trimmed text of its same-named element and
 * stays null when absent.
 */
public class QryPreferentialInfoRespData implements Serializable{
	/**
	 * Explicit serial version, so adding fields keeps older serialized forms readable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * <pre>
	 * <b>DiscountId</b> <b>:</b> 优惠的唯一标识
	 * -------------------------------
	 * <b>ProductId</b> <b>:</b> 商品标识
	 * </pre>
	 */
	public String DiscountId;
	public String ProductId;
	
	/**
	 * <pre>
	 * <b>SellerNO</b> <b>:</b> 商家编号
	 * -------------------------------
	 * <b>SellerName</b> <b>:</b> 商家名称
	 * -------------------------------
	 * <b>SellerLogo</b> <b>:</b> 商家Logo
	 * </pre>
	 */
	public String SellerNO;
	public String SellerName;
	public String SellerLogo;
	
	/**
	 * <pre>
	 * <b>DiscountDesc</b> <b>:</b> 优惠描述 
	 * -------------------------------
	 * <b>DiscountName</b> <b>:</b> 优惠名称 
	 * -------------------------------
	 * <b>InfoUrl</b> <b>:</b> 优惠品详情地址(页面URL)
	 * </pre>
	 */
	public String DiscountDesc;
	public String DiscountName;
	public String InfoUrl;
	
	/**
	 * <pre>
	 * <b>DiscountLogo</b> <b>:</b> 优惠品Logo
	 * ------------------------------
	 * <b>UpdateTime</b> <b>:</b> 优惠更新时间
	 * ------------------------------
	 * <b>DiscountType</b> <b>:</b> 优惠类型 
	 * 1：商品详情优惠 
	 * </pre>
	 */
	public String DiscountLogo;
	public String UpdateTime;
	public String DiscountType;

	/**
	 * Lists every field; extend it when a field is added.
	 */
	@Override
	public String toString() {
		return "QryPreferentialInfoRespData [DiscountId=" + DiscountId
				+ ", ProductId=" + ProductId + ", SellerNO=" + SellerNO
				+ ", SellerName=" + SellerName + ", SellerLogo=" + SellerLogo
				+ ", DiscountDesc=" + DiscountDesc + ", DiscountName="
				+ DiscountName + ", InfoUrl=" + InfoUrl + ", DiscountLogo="
				+ DiscountLogo + ", UpdateTime=" + UpdateTime
				+ ", DiscountType=" + DiscountType + "]";
	}
	
	
}
