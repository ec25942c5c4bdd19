/*
 * Holds one ConvertCouponGetStore record in its store field, with Serializable support.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;

public class ConvertCouponStoreGetData implements Serializable {

    private static final long serialVersionUID = 1L;
    public ConvertCouponGetStore store;

}
