/*
 * Wraps a ConvertCouponGetData payload and declares Serializable itself. Its fixed
 * serialVersionUID lets streams written before compatible field changes still be read.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

import java.io.Serializable;

public class ConvertCouponGetModel extends RespJsonModel implements
        Serializable {

    private static final long serialVersionUID = 1L;
    public ConvertCouponGetData data;

    @Override
    public String toString() {
        return "ConvertCouponGetModel [data=" + data + "]";
    }

}
