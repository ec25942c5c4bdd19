/*
 * Nests the card-record response in one field that shares its type's name, and in expressions
 * inside this class that name refers to the field.
 */
package com.belbefen.jsonmodel.prepaidcard;

/**
 * 空送卡记录
 * 
 */
public class QryAirSendCardRespData {

  public QryAirSendCardResp QryAirSendCardResp;

  public QryAirSendCardRespData() {
  }
  @Override
  public String toString() {
    return "QryAirSendCardRespData [QryAirSendCardResp="
        + QryAirSendCardResp + "]";
  }

}
