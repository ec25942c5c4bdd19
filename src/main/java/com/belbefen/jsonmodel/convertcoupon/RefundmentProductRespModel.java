/*
 * Wraps the refund payload and extends JsonModel, whereas every other model class here extends
 * RespJsonModel.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.JsonModel;

public class RefundmentProductRespModel extends JsonModel {
    public RefundmentProductRespData data;

    @Override
    public String toString() {
        return "RefundmentProductRespModel [data=" + data + "]";
    }

}
