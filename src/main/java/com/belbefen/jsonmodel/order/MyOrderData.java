/*
 * Holds a page of order rows plus a total count. toString prints both, and a missing list is shown
 * as null.
 */
package com.belbefen.jsonmodel.order;

import java.util.Arrays;

/**
 * 我的订单列表
 * 
 */
public class MyOrderData {

  public MyOrderDataDetail[] order_list;
  /*** 总计记录 */
  public int order_count;

  @Override
  public String toString() {
    return "MyOrderData [order_list=" + Arrays.toString(order_list)
        + ", order_count=" + order_count + "]";
  }

}
