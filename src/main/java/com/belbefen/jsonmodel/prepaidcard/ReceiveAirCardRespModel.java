/*
 * Response envelope for receiving a card, where data holds ReceiveAirCardRespData beside the
 * members inherited from RespJsonModel.
 */
package com.belbefen.jsonmodel.prepaidcard;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 
 * 接受领卡
 * 
 */
public class ReceiveAirCardRespModel extends RespJsonModel {

  public ReceiveAirCardRespData data;

  public ReceiveAirCardRespModel() {
  }

  @Override
  public String toString() {
    return "ReceiveAirCardRespModel [data=" + data + "]";
  }

}
