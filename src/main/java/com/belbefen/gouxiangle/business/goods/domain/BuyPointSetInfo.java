/*
 * Pairs an on/off flag for set properties with an array of property entries, and both can be
 * replaced after construction.
 */
package com.belbefen.gouxiangle.business.goods.domain;

import java.util.Arrays;

import unnamed.BaseBean;

/**
 * 套餐属性
 */
public class BuyPointSetInfo extends BaseBean {

    private static final long serialVersionUID = 1L;
    /**
     * The constructor always overwrites this false initializer, so it only shows the default
     * meaning.
     */
    private boolean isOpenProp = false;
    private GoodsSetPropInfo[] goodsProps;

    public BuyPointSetInfo(boolean isOpenProp, GoodsSetPropInfo[] goodsProps) {

        this.isOpenProp = isOpenProp;
        this.goodsProps = goodsProps;
    }

    public GoodsSetPropInfo[] getGoodsProps() {
        // Returns the stored array itself, so a caller writing to its elements changes this
        // object's state.
        return goodsProps;
    }

    public boolean isOpenProp() {
        return isOpenProp;
    }

    /**
     * 功能： 设置商品属性
     * 
     * @param goodsProps
     */
    public void setGoodsProps(GoodsSetPropInfo[] goodsProps) {
        this.goodsProps = goodsProps;
    }

    /**
     * 功能： 设置是否打开属性
     * 
     * @param isOpenProp
     */
    public void setOpenProp(boolean isOpenProp) {
        this.isOpenProp = isOpenProp;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element through its own toString and yields "null" when no
        // array is set.
        return "BuyPointSetInfo [isOpenProp=" + isOpenProp + ", goodsProps=" + Arrays.toString(goodsProps) + "]";
    }
}
