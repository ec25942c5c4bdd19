/*
 * Full order view made of a header, goods lines, seller info, a discount summary and group-buy
 * members, reusing OrderCreateOrderUser for the members.
 */
package com.belbefen.jsonmodel.pointorder;

import java.util.Arrays;

/*** 购物流程4：生成订单 */
public class OrderData {

  public OrderDetail order_info;

  public OrderGoodsDetail[] order_goods;

  public OrderDataSellerInfo seller_info;

  public OrderDataDiscount discount;
  /*** 拼团员数据 */
  public OrderCreateOrderUser[] order_user;

  /**
   * Nested objects print through their own toString, and arrays through Arrays.toString.
   */
  @Override
  public String toString() {
    return "OrderData [order_info=" + order_info + ", order_goods="
        + Arrays.toString(order_goods) + ", seller_info=" + seller_info
        + ", discount=" + discount + ", order_user="
        + Arrays.toString(order_user) + "]";
  }

}
