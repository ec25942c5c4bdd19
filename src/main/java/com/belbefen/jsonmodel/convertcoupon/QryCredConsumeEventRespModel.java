/*
 * Wraps the consume-event payload; data leads through QryCredConsumeEventRespData to the
 * QryCredConsumeEventResp and its detail array.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class QryCredConsumeEventRespModel extends RespJsonModel {

    public QryCredConsumeEventRespData data;

    @Override
    public String toString() {
        return "QryCredConsumeEventRespModel [data=" + data + "]";
    }

}
