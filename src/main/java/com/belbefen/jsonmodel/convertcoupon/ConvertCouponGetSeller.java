/*
 * Holds a Serializable seller record with parent and seller ids plus a logo and name;
 * ConvertCouponGetData and ConvertCouponDetailGetData both use it.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;

public class ConvertCouponGetSeller implements Serializable {
    private static final long serialVersionUID = 1L;
    public int parent_id;
    public int seller_id;
    public String seller_logo;
    public String seller_name;

    /**
     * Prints the four values in declaration order; the logo and name print as null when unset.
     */
    @Override
    public String toString() {
        return "ConvertCouponGetSeller [parent_id=" + parent_id
                + ", seller_id=" + seller_id + ", seller_logo=" + seller_logo
                + ", seller_name=" + seller_name + "]";
    }

}
