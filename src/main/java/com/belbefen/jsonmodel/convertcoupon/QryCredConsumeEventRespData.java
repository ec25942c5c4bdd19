/*
 * Sits between QryCredConsumeEventRespModel.data and the QryCredConsumeEventResp held in its one
 * field, which is named after its type.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class QryCredConsumeEventRespData {

    public QryCredConsumeEventResp QryCredConsumeEventResp;

    @Override
    public String toString() {
        return "QryCredConsumeEventRespData [QryCredConsumeEventResp="
                + QryCredConsumeEventResp + "]";
    }
}
