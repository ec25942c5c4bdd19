/*
 * One order row in the list, pairing order and payment status codes with seller details and the
 * amount paid.
 */
package com.belbefen.jsonmodel.order;

public class MyOrderDataDetail {
  public int order_id;
  public int order_status;
  public int pay_status;
  /*** 添加时间 */
  public int add_time;
  /*** 商品名称 */
  public String goods_desc;
  /*** 卖家名称 */
  public String seller_name;
  /*** 卖家头像 */
  public String seller_logo;
  /*** 实付款 */
  public String pay_fee;
  /*** 卖家id */
  public String seller_id;

  /**
   * Amounts and seller ids are kept as the strings received, so pay_fee is printed verbatim. Any
   * string field that was never set appears as null, and any unset int appears as 0.
   */
  @Override
  public String toString() {
    return "MyOrderDataDetail [order_id=" + order_id + ", order_status="
        + order_status + ", pay_status=" + pay_status + ", add_time="
        + add_time + ", goods_desc=" + goods_desc + ", seller_name="
        + seller_name + ", seller_logo=" + seller_logo + ", pay_fee=" + pay_fee
        + ", seller_id=" + seller_id + "]";
  }

}
