/*
 * List of card records with a numeric return code. toString prints the code and each record, or
 * null when the list is missing.
 */
package com.belbefen.jsonmodel.prepaidcard;

/**
 * 空送卡记录
 * 
 */
public class QryAirSendCardResp {

  public int Retcode;
  public QryAirSendCardRespDetail[] AirSendCardRecList;

  public QryAirSendCardResp() {
  }

  @Override
  public String toString() {
    return "QryAirSendCardResp [Retcode=" + Retcode + ", AirSendCardRecList="
        + java.util.Arrays.toString(AirSendCardRecList) + "]";
  }

}
