/*
 * Groups a seller, one voucher, its goods and a usingTotal count. Every nested type is
 * Serializable too, so default Java serialization covers the whole object.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;

public class ConvertCouponDetailGetData implements Serializable {

    private static final long serialVersionUID = 1L;
    public ConvertCouponGetSeller seller;
    public ConvertCouponGetVoucher voucher;
    public ConvertCouponGetGoods goods;
    public int usingTotal;

}
