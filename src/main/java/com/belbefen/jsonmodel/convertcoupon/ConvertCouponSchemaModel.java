/*
 * Wraps a ConvertCouponSchemaData under the field schemaData rather than data.
 */
package com.belbefen.jsonmodel.convertcoupon;

import com.belbefen.jsonmodel.base.RespJsonModel;

public class ConvertCouponSchemaModel extends RespJsonModel {
    public ConvertCouponSchemaData schemaData;
}
