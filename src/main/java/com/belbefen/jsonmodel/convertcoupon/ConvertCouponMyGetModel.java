/*
 * The response model whose data holds an array of ConvertCouponMyGetData rows.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class ConvertCouponMyGetModel extends RespJsonModel{

	public ConvertCouponMyGetData[] data;
}
