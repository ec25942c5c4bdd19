/*
 * Holds a product list with a trading count and a total count; nothing here ties TotalCount to the
 * array length.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.util.Arrays;

public class QryMyProductResp {
    /** 交易中代金券个数 */
    public int TradingCount;
    public int TotalCount;
    public QryMyProductRespDetail[] MyProductList;

    @Override
    public String toString() {
        return "QryMyProductResp [TradingCount=" + TradingCount
                + ", TotalCount=" + TotalCount + ", MyProductList="
                + Arrays.toString(MyProductList) + "]";
    }
}
