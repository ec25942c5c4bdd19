/*
 * Holds one voucher group per seller, with the seller's id, name and logo and the count of that
 * seller's vouchers, and supports Serializable.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;

public class QryVoucherGroupRespDetail implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 商家id */
    public int SellerID;
    /** 商家的代金券数量 */
    public int VoucherTotal;
    /** 商家名称 */
    public String SellerName;
    /** 商家Logo */
    public String SellerLogo;

    @Override
    public String toString() {
        // Both ints print as 0 when unset and the Strings as null.
        return "QryVoucherGroupRespDetail [SellerID=" + SellerID
                + ", VoucherTotal=" + VoucherTotal + ", SellerName="
                + SellerName + ", SellerLogo=" + SellerLogo + "]";
    }

}
