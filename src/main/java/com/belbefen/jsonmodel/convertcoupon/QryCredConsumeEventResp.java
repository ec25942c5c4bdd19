/*
 * Holds a consumption event result: a return code, the array of voucher detail entries, store and
 * order identifiers, time, place and mobile. Every field is public and also has a getter and
 * setter, so both paths read and write the same value with no checks. toString expands each detail
 * entry through that entry's own toString.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.util.Arrays;

public class QryCredConsumeEventResp {
    /** 返回码 */
    public int Retcode;
    /** 所有支付所代金卷信息集 */
    public QryCredConsumeEventRespDetail[] ProductCred;
    public String StoreUID;
    /** 商家名称 */
    public String StoreName;
    /** 商户订单号 */
    public String StoreOrderID;
    public String SellerNo;
    /** 交易时间 */
    public String ConfirmTime;
    /** 地点 */
    public String Position;
    /** 手机号 */
    public String UserMobile;

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getPosition() {
        return Position;
    }

    /**
     * Returns the stored array itself, so a caller that changes an element changes this object's
     * data too.
     */
    public QryCredConsumeEventRespDetail[] getProductCred() {
        return ProductCred;
    }

    public int getRetcode() {
        return Retcode;
    }

    public String getSellerNo() {
        return SellerNo;
    }

    public String getStoreName() {
        return StoreName;
    }

    public String getStoreOrderID() {
        return StoreOrderID;
    }

    public String getStoreUID() {
        return StoreUID;
    }

    public String getUserMobile() {
        return UserMobile;
    }

    /**
     * Setter parameters start lowercase while the fields start uppercase; Java is case sensitive,
     * so each assignment targets the field.
     */
    public void setConfirmTime(String confirmTime) {
        ConfirmTime = confirmTime;
    }

    public void setPosition(String position) {
        Position = position;
    }

    public void setProductCred(QryCredConsumeEventRespDetail[] productCred) {
        ProductCred = productCred;
    }

    /**
     * Retcode is an int, so a code that was never set reads as 0.
     */
    public void setRetcode(int retcode) {
        Retcode = retcode;
    }

    public void setSellerNo(String sellerNo) {
        SellerNo = sellerNo;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public void setStoreOrderID(String storeOrderID) {
        StoreOrderID = storeOrderID;
    }

    public void setStoreUID(String storeUID) {
        StoreUID = storeUID;
    }

    public void setUserMobile(String userMobile) {
        UserMobile = userMobile;
    }

    @Override
    public String toString() {
        // Prints "null" for a missing ProductCred and otherwise each entry's full toString, so the
        // output grows with the number of entries.
        return "QryCredConsumeEventResp [Retcode=" + Retcode
                + ", ProductCred=" + Arrays.toString(ProductCred)
                + ", StoreUID=" + StoreUID + ", StoreName=" + StoreName
                + ", StoreOrderID=" + StoreOrderID + ", SellerNo=" + SellerNo
                + ", ConfirmTime=" + ConfirmTime + ", Position=" + Position
                + ", UserMobile=" + UserMobile + "]";
    }
}
