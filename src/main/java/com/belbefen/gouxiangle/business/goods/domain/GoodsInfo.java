/*
 * Holds the list-level record of one item: ids, name, description, counters, three prices as text,
 * thumbnail and image, plus per-instance state in an isOnChoose flag, a shopNum count and an isSet
 * flag. Set contents travel in two lists: setCategoryInfos, read through a typed getter and
 * written through a raw setter, and the public buyPointSetInfos field, which has no accessors. The
 * argument constructor fills only catalog data, so flags, count and lists keep their defaults
 * until set.
 */
package com.belbefen.gouxiangle.business.goods.domain;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseBean;

/**
 * 商品信息
 */
public class GoodsInfo extends BaseBean {

    private static final long serialVersionUID = 1L;
    private int goodsId;
    private String goodsName;
    private String goodsDesc;
    private int commentNum;
    private int buyNum;
    private String shopPrice;
    private String marketPrice;
    private String memberPrice;
    private String goodsThumb;
    private int likeNum;
    private boolean isOnChoose;
    /**
     * Starts at 0 and no constructor sets it, so only setShopNum changes it.
     */
    private int shopNum = 0;
    private int categoryId;
    private boolean isSet;
    /**
     * Starts null rather than empty, so callers of getSetCategoryInfos must handle null until
     * setSetCategoryInfos has run.
     */
    private List setCategoryInfos = null;
    /**
     * Public and created empty for each instance, so callers add to it directly; it has no getter
     * or setter and no element type, so any object is accepted.
     */
    public List buyPointSetInfos = new ArrayList();
    private String goodsImg;

    /**
     * Leaves every field at its default: ints 0, strings and setCategoryInfos null, both flags
     * false, buyPointSetInfos an empty list.
     */
    public GoodsInfo() {
    }

    /**
     * Does not touch isOnChoose, isSet, shopNum or either list, so they keep their field defaults.
     */
    public GoodsInfo(int goodsId, String goodsName, String goodsDesc, int commentNum, int buyNum, String shopPrice,
            String marketPrice, String memberPrice, String goodsThumb, int likeNum, int categoryId, String goodsImg) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.goodsDesc = goodsDesc;
        this.commentNum = commentNum;
        this.buyNum = buyNum;
        this.shopPrice = shopPrice;
        this.marketPrice = marketPrice;
        this.memberPrice = memberPrice;
        this.goodsThumb = goodsThumb;
        this.likeNum = likeNum;
        this.categoryId = categoryId;
        this.goodsImg = goodsImg;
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

    public String getGoodsThumb() {
        return goodsThumb;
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

    /**
     * The stored list is raw, so its elements are not checked when set; a wrong element type shows
     * up only as a ClassCastException when a caller reads an element as GoodsSetCategoryInfo.
     */
    public List<GoodsSetCategoryInfo> getSetCategoryInfos() {
        return setCategoryInfos;
    }

    public int getShopNum() {
        return shopNum;
    }

    public String getShopPrice() {
        return shopPrice;
    }

    public boolean isOnChoose() {
        return isOnChoose;
    }

    public boolean isSet() {
        return isSet;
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

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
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

    public void setOnChoose(boolean isOnChoose) {
        this.isOnChoose = isOnChoose;
    }

    public void setSet(boolean isSet) {
        this.isSet = isSet;
    }

    /**
     * Stores the given list itself, so later changes by the caller are visible here; passing null
     * restores the initial state.
     */
    public void setSetCategoryInfos(List setCategoryInfos) {
        this.setCategoryInfos = setCategoryInfos;
    }

    public void setShopNum(int shopNum) {
        this.shopNum = shopNum;
    }

    public void setShopPrice(String shopPrice) {
        this.shopPrice = shopPrice;
    }

    @Override
    public String toString() {
        // Includes both lists through their own toString, which prints each element in turn, so a
        // set with many categories and properties produces a long string.
        return "GoodsInfo [goodsId=" + goodsId + ", goodsName=" + goodsName + ", goodsDesc=" + goodsDesc
                + ", commentNum=" + commentNum + ", buyNum=" + buyNum
                + ", shopPrice=" + shopPrice + ", marketPrice=" + marketPrice + ", memberPrice=" + memberPrice
                + ", goodsThumb=" + goodsThumb + ", likeNum=" + likeNum
                + ", isOnChoose=" + isOnChoose + ", shopNum=" + shopNum + ", categoryId=" + categoryId + ", isSet="
                + isSet + ", setCategoryInfos="
                + setCategoryInfos + ", buyPointSetInfos=" + buyPointSetInfos + ", goodsImg=" + goodsImg + "]";
    }

}
