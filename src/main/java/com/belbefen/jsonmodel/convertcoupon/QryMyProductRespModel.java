/*
 * Wraps the product-list payload; data leads through QryMyProductRespData to the QryMyProductResp
 * list and its counts.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class QryMyProductRespModel extends RespJsonModel {
    public QryMyProductRespData data;

    @Override
    public String toString() {
        return "QryMyProductRespModel [data=" + data + "]";
    }

}
