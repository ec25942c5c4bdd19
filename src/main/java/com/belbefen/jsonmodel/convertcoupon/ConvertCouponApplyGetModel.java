/*
 * Wraps ConvertCouponApplyGetData as the data payload on top of RespJsonModel; toString shows that
 * payload and prints null if it was never set.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class ConvertCouponApplyGetModel extends RespJsonModel {
    public ConvertCouponApplyGetData data;

    @Override
    public String toString() {
        return "ConvertCouponApplyGetModel [data=" + data + "]";
    }

}
