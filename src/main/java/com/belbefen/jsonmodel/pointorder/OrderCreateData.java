/*
 * Result of creating an order: the order header, its goods lines, a service code string and the
 * list of group-buy members.
 */
package com.belbefen.jsonmodel.pointorder;

import java.util.Arrays;

/*** 购物流程4：生成订单 */
public class OrderCreateData {

  public OrderCreateOrderDetail order_info;

  public OrderCreateGoodsDetail[] order_goods;
  /*** 此处是生成订单时候的时间和返回码，不是拼团员的提示语 */
  public String services_code;
  /*** 拼团员数据 */
  public OrderCreateOrderUser[] order_user;

  /**
   * Both arrays are rendered element by element through each element's toString, and a missing
   * array prints as null.
   */
  @Override
  public String toString() {
    return "OrderCreateData [order_info=" + order_info + ", order_goods="
        + Arrays.toString(order_goods) + ", services_code=" + services_code
        + ", order_user=" + Arrays.toString(order_user) + "]";
  }

}
