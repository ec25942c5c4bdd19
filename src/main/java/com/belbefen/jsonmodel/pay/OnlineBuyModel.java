/*
 * Response envelope for the pre-payment order, where data carries OnlineBuyData beside the members
 * inherited from RespJsonModel.
 */
package com.belbefen.jsonmodel.pay;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 生成预支付订单
 * 
 */
public class OnlineBuyModel extends RespJsonModel {

  public OnlineBuyData data;

  @Override
  public String toString() {
    return "OnlineBuyModel [data=" + data + "]";
  }
}
