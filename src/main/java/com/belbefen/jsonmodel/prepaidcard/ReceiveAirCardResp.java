/*
 * Result of receiving a card: a numeric return code and the resulting order number.
 */
package com.belbefen.jsonmodel.prepaidcard;

/**
 * 接受空送卡
 * 
 * 
 */
public class ReceiveAirCardResp {
  /*** 返回码 */
  public int Retcode;
  /*** orderNo */
  public String OrderNo;


  public ReceiveAirCardResp() {
  }


  public String getOrderNo() {
    return OrderNo;
  }


  public void setOrderNo(String orderNo) {
    OrderNo = orderNo;
  }


  /**
   * Prints only OrderNo followed by a space and a newline, so Retcode does not appear in this
   * output and must be logged separately when needed.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("OrderNo = ").append(OrderNo).append(" \n");
    return builder.toString();
  }

}
