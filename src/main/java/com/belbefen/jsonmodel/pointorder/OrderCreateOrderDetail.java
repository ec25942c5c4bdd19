/*
 * Header of a newly created order: ids, status codes, buyer note, fee, total amount and three
 * integer times.
 */
package com.belbefen.jsonmodel.pointorder;

/*** 购物流程4：order_info */
public class OrderCreateOrderDetail {
  public int order_id;
  public String order_sn;
  public int order_status;
  public int pay_status;
  /*** 留言 */
  public String postscript;
  /*** 服务费 */
  public String pay_fee;
  /*** 商品总价 */
  public String order_amount;
  /**
   * add_time, confirm_time and pay_time are ints, so a time absent from the response reads 0
   * rather than null.
   */
  public int add_time;
  public int confirm_time;
  public int pay_time;

  /**
   * The printed label reads OrderCreateDetail, so searches in log output must use that text.
   */
  @Override
  public String toString() {
    return "OrderCreateDetail [order_id=" + order_id + ", order_sn="
        + order_sn + ", order_status=" + order_status + ", pay_status="
        + pay_status + ", postscript=" + postscript + ", pay_fee=" + pay_fee
        + ", order_amount=" + order_amount + ", add_time=" + add_time
        + ", confirm_time=" + confirm_time + ", pay_time=" + pay_time + "]";
  }

}
