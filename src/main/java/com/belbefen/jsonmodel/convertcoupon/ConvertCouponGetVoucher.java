/*
 * Holds one voucher entry with its ids as ints, prices and dates as Strings, and an int status.
 * getVoucher copies the entry into the Voucher domain type.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.gouxiangle.business.convertcoupon.domain.Voucher;

import java.io.Serializable;

public class ConvertCouponGetVoucher implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * voucher_id is a String while the other ids are ints, so it must be compared with equals, not
     * ==.
     */
    public String voucher_id;
    public int seller_id;
    public int user_id;
    public int goods_id;
    public String goods_name;
    public String goods_img;
    public String goods_thumb;
    public String valid_date;
    public String goods_price;
    public String buy_price;
    public String buy_date;
    public int status;

    /**
     * Builds a fresh Voucher on each call from all twelve fields in declaration order. Eight of
     * the arguments are Strings, so swapping two of them would still compile but silently exchange
     * values.
     */
    public Voucher getVoucher() {
        return new Voucher(voucher_id, seller_id, user_id, goods_id,
                goods_name, goods_img, goods_thumb, valid_date, goods_price,
                buy_price, buy_date, status);
    }

    @Override
    public String toString() {
        return "ConvertCouponGetVoucher [voucher_id=" + voucher_id
                + ", seller_id=" + seller_id + ", user_id=" + user_id
                + ", goods_id=" + goods_id + ", goods_name=" + goods_name
                + ", goods_img=" + goods_img + ", goods_thumb=" + goods_thumb
                + ", valid_date=" + valid_date + ", goods_price=" + goods_price
                + ", buy_price=" + buy_price + ", buy_date=" + buy_date
                + ", status=" + status + "]";
    }

}
