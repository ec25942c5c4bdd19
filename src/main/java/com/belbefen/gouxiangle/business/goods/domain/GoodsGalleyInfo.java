/*
 * Describes one image of an item: the owning goodsId, the image's own imgId, a caption, and three
 * locations as strings for the original, a thumbnail and the regular-size image. All six values
 * are given at construction and can be changed through setters. Nothing here checks that the three
 * locations agree with each other.
 */
package com.belbefen.gouxiangle.business.goods.domain;

import unnamed.BaseBean;

/**
 * 商品图片
 */
public class GoodsGalleyInfo extends BaseBean {

    private static final long serialVersionUID = 1L;
    private String imgDesc;
    private int goodsId;
    private int imgId;
    private String imgOriginal;
    private String thumbUrl;
    private String imgUrl;

    /**
     * There is no no-argument constructor, so every instance starts from this full set of values;
     * imgDesc comes first, ahead of the two ids.
     */
    public GoodsGalleyInfo(String imgDesc, int goodsId, int imgId, String imgOriginal, String thumbUrl, String imgUrl) {
        this.imgDesc = imgDesc;
        this.goodsId = goodsId;
        this.imgId = imgId;
        this.imgOriginal = imgOriginal;
        this.thumbUrl = thumbUrl;
        this.imgUrl = imgUrl;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getImgDesc() {
        return imgDesc;
    }

    public int getImgId() {
        return imgId;
    }

    public String getImgOriginal() {
        return imgOriginal;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setImgDesc(String imgDesc) {
        this.imgDesc = imgDesc;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setImgOriginal(String imgOriginal) {
        this.imgOriginal = imgOriginal;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order; null strings show as "null".
        return "GoodsGalleyInfo [imgDesc=" + imgDesc + ", goodsId=" + goodsId + ", imgId=" + imgId + ", imgOriginal="
                + imgOriginal + ", thumbUrl="
                + thumbUrl + ", imgUrl=" + imgUrl + "]";
    }
}
