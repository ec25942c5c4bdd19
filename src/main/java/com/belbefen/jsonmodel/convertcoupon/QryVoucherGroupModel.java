/*
 * Wraps the voucher group payload as data; unlike that payload, this class does not itself declare
 * Serializable.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class QryVoucherGroupModel extends RespJsonModel {
    public QryVoucherGroupData data;

    @Override
    public String toString() {
        return "ConvertCouponMyGetModel [data=" + data + "]";
    }

}
