/*
 * Carries the single ConsumeID string for a coupon application; it stays null until assigned.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class ConvertCouponApplyGetData {

    public String ConsumeID;

    @Override
    public String toString() {
        return "ConvertCouponApplyGetData [ConsumeID=" + ConsumeID + "]";
    }

}
