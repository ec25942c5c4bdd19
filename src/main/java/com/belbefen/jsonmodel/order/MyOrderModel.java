/*
 * Top-level response for the order list, which adds a data field holding MyOrderData to the
 * members inherited from JsonModel.
 */
package com.belbefen.jsonmodel.order;

import com.belbefen.jsonmodel.base.JsonModel;

/**
 * 我的订单列表
 * 
 */
public class MyOrderModel extends JsonModel {

  public MyOrderData data;

  @Override
  public String toString() {
    return "MyOrderModel [data=" + data + "]";
  }
}
