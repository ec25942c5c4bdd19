/*
 * A serializable row of per-seller voucher data, with fields named to match the incoming JSON
 * keys.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;

/**
 * 兑换 数据
 */
public class ConvertCouponMyGetData implements Serializable{

	private static final long serialVersionUID = 1L;
	
	public String seller_id;
	public String seller_logo;
	public String seller_name;
	public int stat_id;
	public int user_id;
	public int voucher_total;

}
