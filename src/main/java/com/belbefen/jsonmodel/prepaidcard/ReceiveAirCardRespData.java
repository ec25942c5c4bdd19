/*
 * Nests the receive-card result in one field named after its type, and in expressions inside this
 * class that name refers to the field.
 */
package com.belbefen.jsonmodel.prepaidcard;

/**
 * 
 * 接受空送卡
 * 
 */
public class ReceiveAirCardRespData {

  public ReceiveAirCardResp ReceiveAirCardResp;


  public ReceiveAirCardRespData() {
  }


  @Override
  public String toString() {
    return "ReceiveAirCardRespData [ReceiveAirCardResp="
        + ReceiveAirCardResp + "]";
  }

}
