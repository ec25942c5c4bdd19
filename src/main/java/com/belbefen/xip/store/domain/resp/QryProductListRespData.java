/*
 * One product in a product list response. Prices, purchase limit, refund flag, expiry, vote count
 * and cashback are all carried as strings, so any arithmetic or comparison needs the caller to
 * parse them first. The two picture fields are lists of strings while the thumbnail is a single
 * string, and toString prints all sixteen fields, rendering each list through its own toString.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 查询商品列表信息响应信息类
 * 
 * 
 */
public class QryProductListRespData implements Serializable {
	/**
	 * Fixed at 1L so that serialized instances stay readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 商品ID
	 */
	public String ProductID;
	/**
	 * 商品名称
	 */
	public String ProductName;
	/**
	 * 商品描述
	 */
	public String ProductDesc;
	/**
	 * 商家编号
	 */
	public String SellerNO;
	/**
	 * 商家名称
	 */
	public String SellerName;
	/**
	 * 商品实物图片
	 */
	public List<String> ProductImags;
	/**
	 * 商品缩略图
	 */
	public String PicThumb;
	/**
	 * 商品质量图
	 */
	public List<String> PicQuality;
	/**
	 * 商品价格
	 */
	public String ProductPrice;
	/**
	 * 商品优惠价
	 */
	public String PreferentialPrice;
	/**
	 * 商品优惠描述
	 */
	public String PreferentialDesc;
	/**
	 * 限购
	 */
	public String RestrictNum;
	/**
	 * 是否允许退款
	 */
	public String AllowRefundment;
	/**
	 * 过期时间
	 */
	public String InvalidDate;
	/**
	 * 点赞
	 */
	public String ProductVote;
	/**
	 * 返现
	 */
	public String ReturnAmount;

	@Override
	public String toString() {
		return "QryProductListRespData [ProductID=" + ProductID
				+ ", ProductName=" + ProductName + ", ProductDesc="
				+ ProductDesc + ", SellerNO=" + SellerNO + ", SellerName="
				+ SellerName + ", ProductImags=" + ProductImags
				+ ", PicThumb=" + PicThumb + ", PicQuality=" + PicQuality
				+ ", ProductPrice=" + ProductPrice + ", PreferentialPrice="
				+ PreferentialPrice + ", PreferentialDesc=" + PreferentialDesc
				+ ", RestrictNum=" + RestrictNum + ", AllowRefundment="
				+ AllowRefundment + ", InvalidDate=" + InvalidDate
				+ ", ProductVote=" + ProductVote + ", ReturnAmount="
				+ ReturnAmount + "]";
	}


}
