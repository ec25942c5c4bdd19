/*
 * Response envelope for card records, where data holds QryAirSendCardRespData beside the members
 * inherited from RespJsonModel.
 */
package com.belbefen.jsonmodel.prepaidcard;

import com.belbefen.jsonmodel.base.RespJsonModel;

/**
 * 空送卡记录
 * 
 */
public class QryAirSendCardRespModel extends RespJsonModel {

  public QryAirSendCardRespData data;

  @Override
  public String toString() {
    return "QryAirSendCardRespModel [data=" + data + "]";
  }

}
