/*
 * One group-buy member attached to an order, with its own id, the order and user ids, a nickname
 * and an avatar.
 */
package com.belbefen.jsonmodel.pointorder;

/*** 购物流程4：拼团员 */
public class OrderCreateOrderUser {

  public int order_id;
  public String nickname;
  public int user_id;
  public int id;
  public String avatar;

  @Override
  public String toString() {
    return "OrderCreateOrderUser [order_id=" + order_id + ", nickname="
        + nickname + ", user_id=" + user_id + ", id=" + id + ", avatar="
        + avatar + "]";
  }

}
