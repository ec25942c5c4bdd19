/*
 * Wraps an array of store records directly as its data field, declared with C-style brackets after
 * the name.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

import java.io.Serializable;

public class ConvertCouponStoreGetModel extends RespJsonModel implements
        Serializable {

    private static final long serialVersionUID = 1L;
    public ConvertCouponGetStore data[];

}
