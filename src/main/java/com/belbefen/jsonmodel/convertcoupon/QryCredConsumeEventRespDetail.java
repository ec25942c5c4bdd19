/*
 * Holds one voucher entry inside a consume-event result, with order, product, seller, price,
 * refund and date values. Prices and dates are Strings, while the count, source, refund flag and
 * product ID are ints.
 */
package com.belbefen.jsonmodel.convertcoupon;

/**
 * Field names keep their mixed case, such as sellerLogo beside SellerName and SellerNO.
 * ProductNum, ProductSrc, AllowRefundment and ProductID are ints, so unset ones read as 0.
 */
public class QryCredConsumeEventRespDetail {
    /** 优惠券代码 */
    public String OrderID;
    /** 状态信息 */
    public String Status;
    /** 购买时间 */
    public String BuyDate;
    /** 面值 */
    public String ProductPrice;
    /** 数量 */
    public int ProductNum;
    /** 商家名 */
    public String SellerName;
    /** 购买价格 */
    public String PreferentialPrice;
    /** 商家logo */
    public String sellerLogo;
    /** 产品名 */
    public String ProductName;
    /** 产品图片 */
    public String ProductImag;
    /** 可退金额 */
    public String ReturnAmount;
    /** 到期日 */
    public String InvalidDate;
    /** 商家号 */
    public String SellerNO;

    /** 订单来源 */
    public int ProductSrc;
    /** 是否可以申请退款 */
    public int AllowRefundment;

    /** 产品id */
    public int ProductID;

    @Override
    public String toString() {
        // Prints all sixteen fields in declaration order; a field added to the class appears here
        // only if it is also added to this concatenation.
        return "QryCredConsumeEventRespDetail [OrderID=" + OrderID
                + ", Status=" + Status + ", BuyDate=" + BuyDate
                + ", ProductPrice=" + ProductPrice + ", ProductNum="
                + ProductNum + ", SellerName=" + SellerName
                + ", PreferentialPrice=" + PreferentialPrice + ", sellerLogo="
                + sellerLogo + ", ProductName=" + ProductName
                + ", ProductImag=" + ProductImag + ", ReturnAmount="
                + ReturnAmount + ", InvalidDate=" + InvalidDate + ", SellerNO="
                + SellerNO + ", ProductSrc=" + ProductSrc
                + ", AllowRefundment=" + AllowRefundment + ", ProductID="
                + ProductID + "]";
    }

}
