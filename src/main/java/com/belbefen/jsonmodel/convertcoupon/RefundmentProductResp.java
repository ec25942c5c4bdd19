/*
 * Holds a refund result made of a single int Retcode, which reads as 0 until assigned.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class RefundmentProductResp {
    public int Retcode;

    @Override
    public String toString() {
        return "RefundmentProductResp [returnCode=" + Retcode + "]";
    }

}
