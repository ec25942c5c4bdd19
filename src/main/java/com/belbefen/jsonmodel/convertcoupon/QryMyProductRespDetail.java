/*
 * Holds one product entry of a product list, with ids, counts, flags, prices, dates and seller
 * details. Every field is a String, including the quantity and refund flag that
 * QryCredConsumeEventRespDetail holds as ints, so numeric checks must parse first.
 */
package com.belbefen.jsonmodel.convertcoupon;

/**
 * All sixteen fields are public and start as null; no constructor or accessor adds checks, so an
 * entry may lack any of them.
 */
public class QryMyProductRespDetail {
    /** 产品id */
    public String ProductID;
    /** 产品名 */
    public String ProductName;
    /** 产品数量 */
    public String ProductNum;
    /** 产品来源 */
    public String ProductSrc;
    /** 订单号 */
    public String OrderNumber;
    /** 购买时间 */
    public String BuyDate;
    /** 是否可以退款 */
    public String AllowRefundment;
    /** 产品Logo */
    public String ProductImag;
    /** 退款金额 */
    public String ReturnAmount;
    /** 价格 */
    public String ProductPrice;
    /** 优惠后价格 */
    public String PreferentialPrice;
    /** 商家号 */
    public String SellerNO;
    /** 商家名 */
    public String SellerName;
    /** 商家logo */
    public String sellerLogo;
    /** 产品的到期日 */
    public String InvalidDate;
    /** 产品的使用状态 */
    public String Status;

    @Override
    public String toString() {
        // Concatenates all sixteen fields in declaration order, and null Strings print as "null".
        return "QryMyProductRespDetail [ProductID=" + ProductID
                + ", ProductName=" + ProductName + ", ProductNum="
                + ProductNum + ", ProductSrc=" + ProductSrc + ", OrderNumber="
                + OrderNumber + ", BuyDate=" + BuyDate + ", AllowRefundment="
                + AllowRefundment + ", ProductImag=" + ProductImag
                + ", ReturnAmount=" + ReturnAmount + ", ProductPrice="
                + ProductPrice + ", PreferentialPrice=" + PreferentialPrice
                + ", SellerNO=" + SellerNO + ", SellerName=" + SellerName
                + ", sellerLogo=" + sellerLogo + ", InvalidDate=" + InvalidDate
                + ", Status=" + Status + "]";
    }

}
