/*
 * Carries the full detail record of one item: ids, category, three prices kept as strings,
 * description and image, sale and refund flags, a shop string, a day count, engagement counters,
 * and the current viewer's favorite and like flags. Two constructors fill every field except
 * isLike, and one of them also leaves goodsId unset. The no-argument constructor relies on the
 * setters to fill the record piece by piece. No field is validated, and toString lists every one.
 */
package com.belbefen.gouxiangle.business.goods.domain;

import unnamed.BaseBean;

public class GoodsDetailInfo extends BaseBean {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 when the constructor without an id is used, until setGoodsId is called.
     */
    private int goodsId;
    private int categoryId;
    private String goodsName;
    /**
     * The three prices are kept as text and never parsed here, so their format is whatever the
     * supplier passed in, and any arithmetic or comparison needs conversion by the caller.
     */
    private String marketPrice;
    private String shopPrice;
    private String memberPrice;
    private String goodsDesc;
    private String goodsImg;
    /**
     * Status flags such as isOnSale, isRefund, isRefundExpire, isFavorite and isLike are ints, not
     * booleans; this class gives no meaning to particular values and accepts any int.
     */
    private int isOnSale;
    private int sellerId;
    private int isRefund;
    private int isRefundExpire;
    /**
     * Held as one String; nothing here splits it into separate shops.
     */
    private String supportShops;
    private int convertDays;
    private int likeNum;
    private int commentNum;
    private int buyNum;
    private int shareNum;
    private int favoriteNum;
    private int isFavorite;
    /**
     * No constructor takes isLike, so it stays 0 until setIsLike is called.
     */
    private int isLike;

    /**
     * Leaves every int field at 0 and every String at null, so the record is filled only through
     * the setters.
     */
    public GoodsDetailInfo() {
    }

    /**
     * Arguments bind purely by position, and several neighbours share a type, for example the run
     * of int counters likeNum through favoriteNum, so swapping two of them still compiles and
     * silently stores wrong values.
     */
    public GoodsDetailInfo(int goodsId, int categoryId, String goodsName, String marketPrice, String shopPrice,
            String memberPrice,
            String goodsDesc, String goodsImg, int isOnSale, int sellerId, int isRefund, int isRefundExpire,
            String supportShops, int convertDays, int likeNum, int commentNum, int buyNum, int shareNum,
            int favoriteNum, int isFavorite) {
        super();
        this.goodsId = goodsId;
        this.categoryId = categoryId;
        this.goodsName = goodsName;
        this.marketPrice = marketPrice;
        this.shopPrice = shopPrice;
        this.memberPrice = memberPrice;
        this.goodsDesc = goodsDesc;
        this.goodsImg = goodsImg;
        this.isOnSale = isOnSale;
        this.sellerId = sellerId;
        this.isRefund = isRefund;
        this.isRefundExpire = isRefundExpire;
        this.supportShops = supportShops;
        this.convertDays = convertDays;
        this.likeNum = likeNum;
        this.commentNum = commentNum;
        this.buyNum = buyNum;
        this.shareNum = shareNum;
        this.favoriteNum = favoriteNum;
        this.isFavorite = isFavorite;
    }

    /**
     * Same as the full constructor without goodsId, which keeps its default; for example new
     * GoodsDetailInfo(3, "name", ...) gives getCategoryId() 3 and getGoodsId() 0 until setGoodsId
     * is called.
     */
    public GoodsDetailInfo(int categoryId, String goodsName, String marketPrice, String shopPrice,
            String memberPrice,
            String goodsDesc, String goodsImg, int isOnSale, int sellerId, int isRefund, int isRefundExpire,
            String supportShops, int convertDays, int likeNum, int commentNum, int buyNum, int shareNum,
            int favoriteNum, int isFavorite) {
        super();
        this.categoryId = categoryId;
        this.goodsName = goodsName;
        this.marketPrice = marketPrice;
        this.shopPrice = shopPrice;
        this.memberPrice = memberPrice;
        this.goodsDesc = goodsDesc;
        this.goodsImg = goodsImg;
        this.isOnSale = isOnSale;
        this.sellerId = sellerId;
        this.isRefund = isRefund;
        this.isRefundExpire = isRefundExpire;
        this.supportShops = supportShops;
        this.convertDays = convertDays;
        this.likeNum = likeNum;
        this.commentNum = commentNum;
        this.buyNum = buyNum;
        this.shareNum = shareNum;
        this.favoriteNum = favoriteNum;
        this.isFavorite = isFavorite;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getConvertDays() {
        return convertDays;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    /**
     * Returns 0 after either argument constructor, since only setIsLike assigns this field.
     */
    public int getIsLike() {
        return isLike;
    }

    public int getIsOnSale() {
        return isOnSale;
    }

    public int getIsRefund() {
        return isRefund;
    }

    public int getIsRefundExpire() {
        return isRefundExpire;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public int getSellerId() {
        return sellerId;
    }

    public int getShareNum() {
        return shareNum;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public String getSupportShops() {
        return supportShops;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setConvertDays(int convertDays) {
        this.convertDays = convertDays;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsOnSale(int isOnSale) {
        this.isOnSale = isOnSale;
    }

    public void setIsRefund(int isRefund) {
        this.isRefund = isRefund;
    }

    public void setIsRefundExpire(int isRefundExpire) {
        this.isRefundExpire = isRefundExpire;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    public void setSupportShops(String supportShops) {
        this.supportShops = supportShops;
    }

    @Override
    public String toString() {
        // Concatenates every field including isLike; null Strings appear as the text "null", and
        // goodsDesc is printed in full, so a long description makes a long string.
        return "GoodsDetailInfo [goodsId=" + goodsId + ", categoryId=" + categoryId + ", goodsName=" + goodsName
                + ", marketPrice=" + marketPrice
                + ", shopPrice=" + shopPrice + ", memberPrice=" + memberPrice + ", goodsDesc=" + goodsDesc
                + ", goodsImg=" + goodsImg
                + ", isOnSale=" + isOnSale + ", sellerId=" + sellerId + ", isRefund=" + isRefund + ", isRefundExpire="
                + isRefundExpire
                + ", supportShops=" + supportShops + ", convertDays=" + convertDays + ", likeNum=" + likeNum
                + ", commentNum=" + commentNum
                + ", buyNum=" + buyNum + ", shareNum=" + shareNum + ", favoriteNum=" + favoriteNum + ", isFavorite="
                + isFavorite + ", isLike="
                + isLike + "]";
    }

}
