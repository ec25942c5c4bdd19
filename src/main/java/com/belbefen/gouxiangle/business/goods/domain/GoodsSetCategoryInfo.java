/*
 * Groups the property choices of one set category under an id, a name and an int type. The
 * property list is stored raw and handed back through a getter typed for GoodsSetPropInfo. Element
 * types are therefore checked only when a caller reads them.
 */
package com.belbefen.gouxiangle.business.goods.domain;

import java.util.List;

import unnamed.BaseBean;

/**
 * 套餐属性大类
 */
public class GoodsSetCategoryInfo extends BaseBean {

    private static final long serialVersionUID = 1L;
    private int setCategoryId;
    private String setCategoryName;
    private List propInfos;
    private int type;

    /**
     * All four values are required; the list is kept as given, without copying, and may be null.
     */
    public GoodsSetCategoryInfo(int setCategoryId, String setCategoryName, List propInfos, int type) {
        this.setCategoryId = setCategoryId;
        this.setCategoryName = setCategoryName;
        this.propInfos = propInfos;
        this.type = type;
    }

    /**
     * Returns the same list object held here, so changes through it affect this category.
     */
    public List<GoodsSetPropInfo> getPropInfos() {
        return propInfos;
    }

    public int getSetCategoryId() {
        return setCategoryId;
    }

    public String getSetCategoryName() {
        return setCategoryName;
    }

    public int getType() {
        return type;
    }

    /**
     * 功能： 设置商品属性
     * 
     * @param propInfos
     */
    public void setPropInfos(List propInfos) {
        this.propInfos = propInfos;
    }

    /**
     * 功能： 设置套餐大类属性id
     * 
     * @param setCategoryId
     */
    public void setSetCategoryId(int setCategoryId) {
        this.setCategoryId = setCategoryId;
    }

    /**
     * 功能： 设置套餐大类属性名称
     * 
     * @param setCategoryName
     */
    public void setSetCategoryName(String setCategoryName) {
        this.setCategoryName = setCategoryName;
    }

    /**
     * 功能： 设置类型
     * 
     * @param type
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Places type before propInfos, unlike the field order, and prints the list through each
        // element's toString.
        return "GoodsSetCategoryInfo [setCategoryId=" + setCategoryId + ", setCategoryName=" + setCategoryName
                + ", type=" + type + ", propInfos=" + propInfos + "]";
    }
}
