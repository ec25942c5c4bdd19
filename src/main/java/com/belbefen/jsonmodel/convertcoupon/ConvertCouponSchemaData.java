/*
 * Bundles an array of ConvertCouponSchema entries with store, tag, amount, user and token ints,
 * all private behind plain getters and setters.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class ConvertCouponSchemaData {

    /**
     * The getter returns this exact array and the setter stores the caller's array, so a caller's
     * later edits show up here; it stays null until set.
     */
    private ConvertCouponSchema[] schema;
    private int storeId;
    private int tagInfo;
    /**
     * Holds only whole numbers. Any int field left unset keeps the default 0, which callers cannot
     * tell apart from an explicit 0.
     */
    private int transAmount;
    private int userId;
    private int userToken;

    public ConvertCouponSchema[] getSchema() {
        return schema;
    }

    public int getStoreId() {
        return storeId;
    }

    public int getTagInfo() {
        return tagInfo;
    }

    public int getTransAmount() {
        return transAmount;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserToken() {
        return userToken;
    }

    public void setSchema(ConvertCouponSchema[] schema) {
        this.schema = schema;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public void setTagInfo(int tagInfo) {
        this.tagInfo = tagInfo;
    }

    public void setTransAmount(int transAmount) {
        this.transAmount = transAmount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserToken(int userToken) {
        this.userToken = userToken;
    }

}
