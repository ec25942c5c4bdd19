/*
 * Wraps a ConvertCouponDetailGetData payload beside the inherited RespJsonModel fields.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class ConvertCouponDetailGetModel extends RespJsonModel {
    public ConvertCouponDetailGetData data;
}
