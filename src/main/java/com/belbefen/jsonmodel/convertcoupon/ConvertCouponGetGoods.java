/*
 * Holds a Serializable goods record with an id, a name and two image strings;
 * ConvertCouponDetailGetData uses it as its goods part.
 */
package com.belbefen.jsonmodel.convertcoupon;

import java.io.Serializable;

public class ConvertCouponGetGoods implements Serializable {

    private static final long serialVersionUID = 1L;

    public int goods_id;
    public String goods_img;
    public String goods_name;
    public String goods_thumb;

}
