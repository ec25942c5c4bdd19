/*
 * One goods line returned when an order is created, linking order, goods, product and user ids
 * with prices, attributes and integer flags.
 */
package com.belbefen.jsonmodel.pointorder;

/*** 购物流程4 order_goods */
public class OrderCreateGoodsDetail {
  public int is_gift;
  public int goods_id;
  /*** 商品名 */
  public String goods_name;
  public int order_id;
  /*** 商品属性 */
  public String goods_attr;
  public int rec_id;
  public int send_number;
  public int parent_id;
  /**
   * Prices such as market_price and goods_price stay strings, unlike the integer ids and flags
   * around them, so arithmetic on them needs parsing first.
   */
  public String market_price;
  public String goods_attr_id;
  public String extension_code;
  public int is_real;
  public int is_new;
  public String goods_sn;
  public String goods_price;
  /*** 商品数量 */
  public int goods_number;
  public int product_id;
  public int user_id;

  /**
   * Lists every field in declaration order, so a newly added field must also be appended here or
   * it will not show in logs.
   */
  @Override
  public String toString() {
    return "OrderCreateGoodsDetail [is_gift=" + is_gift + ", goods_id="
        + goods_id + ", goods_name=" + goods_name + ", order_id=" + order_id
        + ", goods_attr=" + goods_attr + ", rec_id=" + rec_id
        + ", send_number=" + send_number + ", parent_id=" + parent_id
        + ", market_price=" + market_price + ", goods_attr_id=" + goods_attr_id
        + ", extension_code=" + extension_code + ", is_real=" + is_real
        + ", is_new=" + is_new + ", goods_sn=" + goods_sn + ", goods_price="
        + goods_price + ", goods_number=" + goods_number + ", product_id="
        + product_id + ", user_id=" + user_id + "]";
  }

}
