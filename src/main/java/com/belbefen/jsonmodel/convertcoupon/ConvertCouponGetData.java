/*
 * Holds a seller, that seller's voucher array and a usingTotal count. The class is Serializable,
 * and every nested type is Serializable as well.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;
import java.util.Arrays;

public class ConvertCouponGetData implements Serializable {

    private static final long serialVersionUID = 1L;
    public ConvertCouponGetSeller seller;
    public ConvertCouponGetVoucher[] vouchers;
    public int usingTotal;

    /**
     * Arrays.toString prints "null" for a missing array and otherwise calls each voucher's own
     * toString, so the output lists full voucher details.
     */
    @Override
    public String toString() {
        return "ConvertCouponGetData [seller=" + seller + ", vouchers="
                + Arrays.toString(vouchers) + ", usingTotal=" + usingTotal
                + "]";
    }

}
