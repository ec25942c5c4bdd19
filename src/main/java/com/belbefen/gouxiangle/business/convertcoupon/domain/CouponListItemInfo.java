/*
 * Holds one voucher row for a coupon list as public, mutable fields. The row can be filled field
 * by field after the no-argument constructor, or all at once by the twelve-argument one; isChoose
 * adds a per-item selection flag.
 */
package com.belbefen.gouxiangle.business.convertcoupon.domain;

import unnamed.BaseBean;

public class CouponListItemInfo extends BaseBean{
	
	private static final long serialVersionUID = 1L;
	public String          voucher_id;
	public int             seller_id;
	public int             user_id;
	public int             goods_id;
	public String          goods_name;
	public String          goods_img;
	public String          goods_thumb;
	public String          valid_date;
	public String          goods_price;
	public String          buy_price;
	public String          buy_date;
	public int             status;
	
	/**
	 * Neither constructor sets this, so every new item starts unselected until a caller changes
	 * the flag.
	 */
	public boolean         isChoose=false;
	
	public CouponListItemInfo(){
		
	}
	

	/**
	 * Copies the twelve voucher values as given, with no checks; nulls and empty strings are
	 * stored unchanged.
	 */
	public CouponListItemInfo(String voucher_id, int seller_id, int user_id,
			int goods_id, String goods_name, String goods_img,
			String goods_thumb, String valid_date, String goods_price,
			String buy_price, String buy_date, int status) {
		super();
		this.voucher_id = voucher_id;
		this.seller_id = seller_id;
		this.user_id = user_id;
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.goods_img = goods_img;
		this.goods_thumb = goods_thumb;
		this.valid_date = valid_date;
		this.goods_price = goods_price;
		this.buy_price = buy_price;
		this.buy_date = buy_date;
		this.status = status;
	}
	
}
