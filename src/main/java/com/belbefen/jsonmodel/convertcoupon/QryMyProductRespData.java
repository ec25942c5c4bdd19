/*
 * Sits between QryMyProductRespModel.data and the QryMyProductResp held in a field named after its
 * type.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class QryMyProductRespData {

    public QryMyProductResp QryMyProductResp;

    @Override
    public String toString() {
        return "QryMyProductRespData [QryMyProductResp=" + QryMyProductResp
                + "]";
    }
}
