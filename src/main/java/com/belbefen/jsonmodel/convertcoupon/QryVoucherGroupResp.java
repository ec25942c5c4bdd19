/*
 * Holds the voucher group array; toString prints "null" for a missing array and otherwise each
 * group's own toString.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;
import java.util.Arrays;

public class QryVoucherGroupResp implements Serializable {

    private static final long serialVersionUID = 1L;
    public QryVoucherGroupRespDetail[] VoucherGroupList;

    @Override
    public String toString() {
        return "QryVoucherCategoryResp [VoucherGroupList="
                + Arrays.toString(VoucherGroupList) + "]";
    }

}
