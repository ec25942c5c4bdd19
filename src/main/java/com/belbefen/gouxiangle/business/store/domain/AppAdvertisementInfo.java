/*
 * Holds one product entry for the app list: seller logo, goods id, name, description, two prices
 * kept as strings, image, and counts for purchases, likes, comments, shares and favorites. An
 * instance is either built empty and filled through setters, or made by the static factory, which
 * copies each field from a GoodsActivityDetail into the twelve-argument constructor. Getters and
 * setters pass values through unchanged, and toString prints everything for logging.
 */
package com.belbefen.gouxiangle.business.store.domain;

import com.belbefen.jsonmodel.goods.GoodsActivityDetail;

import unnamed.BaseBean;

//商品广告信息

public class AppAdvertisementInfo extends BaseBean {
	private static final long serialVersionUID = 1L;
	private String seller_logo;         //卖家logo图片
    private int goods_id;               //商品编号
    private String goods_name;          //商品名称
    private String goods_desc;         //商品简述
    private String shop_price;          //本店售价
    private String market_price;        //市场售价
    private String goods_img;           //商品图片
    private int buy_num;                //购买数量
    private int like_num;               //点赞数量
    private int comment_num;            //评论数量
    private int share_num;              //分享数量
    private int favorite_num;           //收藏数量
    
	/**
	 * Leaves every string null and every counter 0, for callers that fill the fields through
	 * setters.
	 */
	public AppAdvertisementInfo() {
		super();
	}
     
    /**
     * Copies twelve public fields from the detail object, one to one, into the full constructor.
     * The order is description, market price, shop price, image, then the five counters, then the
     * seller logo, and it must match the constructor's parameter order. A null argument throws
     * NullPointerException on the first field read.
     */
    public static AppAdvertisementInfo getAppAdverseInfo(GoodsActivityDetail goodsActivityDetail){
    	return new AppAdvertisementInfo(goodsActivityDetail.goods_id, 
    			goodsActivityDetail.goods_name, goodsActivityDetail.goods_desc, 
    			goodsActivityDetail.market_price, goodsActivityDetail.shop_price, 
    			goodsActivityDetail.goods_img, goodsActivityDetail.buy_num, 
    			goodsActivityDetail.like_num, goodsActivityDetail.comment_num, 
    			goodsActivityDetail.share_num, goodsActivityDetail.favorite_num, 
    			goodsActivityDetail.seller_logo);
    	
    }
    
	/**
	 * The parameters run goods id, name, description, market price, shop price, image, buy, like,
	 * comment, share, favorite, seller logo. That order differs from the field declarations, where
	 * the logo comes first and shop price comes before market price.
	 */
	public AppAdvertisementInfo(int goodsId, String goodsName,
			String goodsDesc, String marketPrice, String shopPrice,
			String goodsImg, int buyNum, int likeNum, int commentNum,
			int shareNum, int favoriteNum, String sellerLogo) {
		super();
		goods_id = goodsId;
		goods_name = goodsName;
		goods_desc = goodsDesc;
		market_price = marketPrice;
		shop_price = shopPrice;
		goods_img = goodsImg;
		buy_num = buyNum;
		like_num = likeNum;
		comment_num = commentNum;
		share_num = shareNum;
		favorite_num = favoriteNum;
		seller_logo = sellerLogo;
	}
	
	public int getBuy_num() {
		return buy_num;
	}
	public int getComment_num() {
		return comment_num;
	}
	public int getFavorite_num() {
		return favorite_num;
	}
	public String getGoods_desc() {
		return goods_desc;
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
	public String getSeller_logo() {
		return seller_logo;
	}
	public int getShare_num() {
		return share_num;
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
	public void setFavorite_num(int favorite_num) {
		this.favorite_num = favorite_num;
	}
	public void setGoods_desc(String goods_desc) {
		this.goods_desc = goods_desc;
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
	public void setSeller_logo(String seller_logo) {
		this.seller_logo = seller_logo;
	}
	public void setShare_num(int share_num) {
		this.share_num = share_num;
	}
	public void setShop_price(String shop_price) {
		this.shop_price = shop_price;
	}
	/**
	 * The seller logo is printed last even though it is the first field declared.
	 */
	@Override
	public String toString() {
		return "AppAdvertisementInfo [goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_desc=" + goods_desc
				+ ", market_price=" + market_price + ", shop_price="
				+ shop_price + ", goods_img=" + goods_img + ", buy_num="
				+ buy_num + ", like_num=" + like_num + ", comment_num="
				+ comment_num + ", share_num=" + share_num + ", favorite_num="
				+ favorite_num + ", seller_logo=" + seller_logo + "]";
	}
	
}
