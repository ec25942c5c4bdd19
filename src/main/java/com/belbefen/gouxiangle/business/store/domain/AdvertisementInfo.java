/*
 * Holds one product advertisement as plain data: name, brief text, two prices kept as strings, an
 * image reference, an id and three counters for comments, purchases and likes. Values come in
 * through the single nine-argument constructor and can later be read or replaced through the
 * getters and setters, which do no checks or conversion. toString prints every field for logging.
 */
package com.belbefen.gouxiangle.business.store.domain;

import unnamed.BaseBean;

//商品广告信息

public class AdvertisementInfo extends BaseBean {

	private static final long serialVersionUID = 1L;
    private String goods_name;          //商品名称
    private String goods_brief;         //商品简述
    /**
     * Prices are stored as text exactly as given, so no rounding or number parsing happens here.
     */
    private String shop_price;          //本店售价
    private String market_price;        //市场售价
    private String goods_img;           //商品图片
    private int comment_num;            //评论数量
    private int buy_num;                //购买数量
    private int goods_id;               //商品编号
    private int like_num;               //点赞数量
    
	public int getBuy_num() {
		return buy_num;
	}
	public int getComment_num() {
		return comment_num;
	}
	public String getGoods_brief() {
		return goods_brief;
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
	public int getLike_num() {
		return like_num;
	}
	public String getMarket_price() {
		return market_price;
	}
	public String getShop_price() {
		return shop_price;
	}
	public void setBuy_num(int buy_num) {
		this.buy_num = buy_num;
	}
	public void setComment_num(int comment_num) {
		this.comment_num = comment_num;
	}
	public void setGoods_brief(String goods_brief) {
		this.goods_brief = goods_brief;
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
	public void setLike_num(int like_num) {
		this.like_num = like_num;
	}
	public void setMarket_price(String market_price) {
		this.market_price = market_price;
	}
	public void setShop_price(String shop_price) {
		this.shop_price = shop_price;
	}
	
	/**
	 * This is the only constructor, so Java adds no no-argument one and callers must supply all
	 * nine values. The parameter order differs from the field order: after the two counters come
	 * shop price, market price, like count and image, so two adjacent string arguments that are
	 * swapped compile without error.
	 */
	public AdvertisementInfo(int goods_id, String goods_name, String goods_brief,
			int comment_num, int buy_num,String shop_price,
			String market_price, int like_num, String goods_img) {
		super();
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.goods_brief = goods_brief;
		this.comment_num = comment_num;
		this.buy_num = buy_num;
		this.shop_price = shop_price;
		this.market_price = market_price;
		this.like_num = like_num;
		this.goods_img = goods_img;
	}
	/**
	 * Fields are printed in constructor order, and a null string shows as the text "null".
	 */
	@Override
	public String toString() {
		return "AdvertisementInfo [goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_brief=" + goods_brief
				+ ", comment_num=" + comment_num + ", buy_num=" + buy_num
				+ ", shop_price=" + shop_price + ", market_price="
				+ market_price + ", like_num=" + like_num + ", goods_img="
				+ goods_img + "]";
	}
	
}
