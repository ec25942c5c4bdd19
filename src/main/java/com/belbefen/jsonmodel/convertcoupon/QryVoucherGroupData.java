/*
 * Holds a QryVoucherGroupResp in a field named after its type. This class, that type and its
 * detail entries are all Serializable.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;

public class QryVoucherGroupData implements Serializable {

    private static final long serialVersionUID = 1L;
    public QryVoucherGroupResp QryVoucherGroupResp;

    @Override
    public String toString() {
        return "QryVoucherCategoryData [QryVoucherGroupResp="
                + QryVoucherGroupResp + "]";
    }

}
