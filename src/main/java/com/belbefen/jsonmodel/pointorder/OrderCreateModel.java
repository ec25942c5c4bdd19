/*
 * Response envelope for order creation, where data holds OrderCreateData beside the members
 * inherited from RespJsonModel.
 */
package com.belbefen.jsonmodel.pointorder;

import com.belbefen.jsonmodel.base.RespJsonModel;

/*** 购物流程4：生成订单 */
public class OrderCreateModel extends RespJsonModel {

  public OrderCreateData data;

  @Override
  public String toString() {
    return "OrderCreateModel [data=" + data + "]";
  }

}
