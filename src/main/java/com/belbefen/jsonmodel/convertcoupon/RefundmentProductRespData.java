/*
 * Sits between RefundmentProductRespModel.data and the RefundmentProductResp held in its
 * same-named field.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class RefundmentProductRespData {
   public RefundmentProductResp RefundmentProductResp;

    @Override
    public String toString() {
        return "RefundmentProductRespData [RefundmentProductResp=" + RefundmentProductResp + "]";
    }
}
