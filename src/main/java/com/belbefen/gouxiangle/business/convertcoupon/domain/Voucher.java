/*
 * Carries one voucher's full record. The constructor takes the same twelve values as the list
 * item. The order, confirmation, consumption and apply fields are reached only through setters.
 * Every field is private, so callers read and change it through getters and setters that keep the
 * underscore field names. With no no-argument constructor declared, an instance can only be built
 * by passing all twelve constructor values.
 */
package com.belbefen.gouxiangle.business.convertcoupon.domain;

import unnamed.BaseBean;

/* 兑换券 */
public class Voucher extends BaseBean {
	/**
	 * Sets only the twelve list-level fields. busi_order_id, confirm_date, apply_user and
	 * plat_voucher_id start at 0, and plat_consume_id and apply_date start at null, until their
	 * setters run.
	 */
	public Voucher(String voucher_id, int seller_id, int user_id,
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
	private static final long serialVersionUID = 1L;
	/**
	 * The voucher id is a String, while seller, user and goods ids are ints, so code that compares
	 * ids across these must convert one side.
	 */
	private String          voucher_id;
	private int             seller_id;
	private int             user_id;
	private int             goods_id;
	private String          goods_name;
	private String          goods_img;
	private String          goods_thumb;
	private String          valid_date;
	/**
	 * Prices are strings, so any arithmetic on them needs parsing by the caller; values such as
	 * "12.50" are stored exactly as received.
	 */
	private String          goods_price;
	private String          buy_price;
	private String           buy_date;
	private int             status;
	/**
	 * From this field on, nothing is filled by the constructor; the values come only through the
	 * setters below.
	 */
	private int             busi_order_id;
	/**
	 * confirm_date is an int, while buy_date, valid_date and apply_date are strings, so its getter
	 * and setter take and return an int.
	 */
	private int             confirm_date;
	private String          plat_consume_id;
	private int             apply_user;
	private String                  apply_date;
	/**
	 * plat_voucher_id is an int, separate from the String voucher_id, and each has its own getter
	 * and setter.
	 */
	private int plat_voucher_id;
	public String getApply_date() {
		return apply_date;
	}
	public int getApply_user() {
		return apply_user;
	}
	public int getBusi_order_id() {
		return busi_order_id;
	}
	/**
	 * Returns buy_date exactly as stored, null if the constructor received null.
	 */
	public String  getBuy_date() {
		return buy_date;
	}
	public String getBuy_price() {
		return buy_price;
	}
	public int getConfirm_date() {
		return confirm_date;
	}
	public int getGoods_id() {
		return goods_id;
	}
	public String getGoods_img() {
		return goods_img;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public String getGoods_price() {
		return goods_price;
	}
	public String getGoods_thumb() {
		return goods_thumb;
	}
	public String getPlat_consume_id() {
		return plat_consume_id;
	}
	public int getPlat_voucher_id() {
		return plat_voucher_id;
	}
	public int getSeller_id() {
		return seller_id;
	}
	public int getStatus() {
		return status;
	}
	public int getUser_id() {
		return user_id;
	}
	public String getValid_date() {
		return valid_date;
	}
	public String getVoucher_id() {
		return voucher_id;
	}
	/**
	 * Setters assign the value directly, with no validation or copying; a later call overwrites
	 * the earlier value.
	 */
	public void setApply_date(String apply_date) {
	    this.apply_date = apply_date;
	}
	public void setApply_user(int apply_user) {
	    this.apply_user = apply_user;
	}
	public void setBusi_order_id(int busi_order_id) {
	    this.busi_order_id = busi_order_id;
	}
	public void setBuy_date(String buy_date) {
	    this.buy_date = buy_date;
	}
	public void setBuy_price(String buy_price) {
	    this.buy_price = buy_price;
	}
	public void setConfirm_date(int confirm_date) {
	    this.confirm_date = confirm_date;
	}
	public void setGoods_id(int goods_id) {
	    this.goods_id = goods_id;
	}
	public void setGoods_img(String goods_img) {
	    this.goods_img = goods_img;
	}
	public void setGoods_name(String goods_name) {
	    this.goods_name = goods_name;
	}
	public void setGoods_price(String goods_price) {
	    this.goods_price = goods_price;
	}
	public void setGoods_thumb(String goods_thumb) {
	    this.goods_thumb = goods_thumb;
	}
	public void setPlat_consume_id(String plat_consume_id) {
	    this.plat_consume_id = plat_consume_id;
	}
	public void setPlat_voucher_id(int plat_voucher_id) {
	    this.plat_voucher_id = plat_voucher_id;
	}
	public void setSeller_id(int seller_id) {
	    this.seller_id = seller_id;
	}
	public void setStatus(int status) {
	    this.status = status;
	}
	public void setUser_id(int user_id) {
	    this.user_id = user_id;
	}
	public void setValid_date(String valid_date) {
	    this.valid_date = valid_date;
	}
	public void setVoucher_id(String voucher_id) {
	    this.voucher_id = voucher_id;
	}
}
