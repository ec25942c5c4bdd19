/*
 * Names one selectable property by id and name with a price kept as text; instances appear as
 * elements of GoodsSetCategoryInfo lists and BuyPointSetInfo arrays.
 */
package com.belbefen.gouxiangle.business.goods.domain;

import unnamed.BaseBean;

/**
 * 商品属性
 */
public class GoodsSetPropInfo extends BaseBean {

    private static final long serialVersionUID = 1L;
    private int propId;
    /**
     * Stored as given and never parsed, so its format is up to whoever builds the object.
     */
    private String price;
    private String propName;

    public GoodsSetPropInfo(int propId, String price, String propName) {
        this.propId = propId;
        this.price = price;
        this.propName = propName;
    }

    public String getPrice() {
        return price;
    }

    public int getPropId() {
        return propId;
    }

    public String getPropName() {
        return propName;
    }

    /**
     * 功能： 设置商品价格
     * 
     * @param price
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 功能： 设置商品属性id
     * 
     * @param propId
     */
    public void setPropId(int propId) {
        this.propId = propId;
    }

    /**
     * 功能： 设置商品属性名称
     * 
     * @param propName
     */
    public void setPropName(String propName) {
        this.propName = propName;
    }

    @Override
    public String toString() {
        // This text is what the containing list or array prints for each element.
        return "GoodsSetPropInfo [propId=" + propId + ", price=" + price + ", propName=" + propName + "]";
    }

}
