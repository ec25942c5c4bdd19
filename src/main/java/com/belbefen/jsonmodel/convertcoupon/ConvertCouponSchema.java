/*
 * Holds a product ID and a voucher ID as Strings, reachable both as public fields and through
 * getters and setters.
 */
package com.belbefen.jsonmodel.convertcoupon;

public class ConvertCouponSchema {

    public String ProductID;
    public String VoucherID;

    public String getProductID() {
        return ProductID;
    }

    public String getVoucherID() {
        return VoucherID;
    }

    /**
     * The parameter differs from the field only in case, so the assignment reaches the field
     * without needing this.
     */
    public void setProductID(String productID) {
        ProductID = productID;
    }

    public void setVoucherID(String voucherID) {
        VoucherID = voucherID;
    }

}
