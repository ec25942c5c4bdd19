/*
 * Describes a pre-payment order created online: the platform and merchant order ids, the buyer,
 * and the payment channels the buyer may choose from.
 */
package com.belbefen.jsonmodel.pay;

import java.util.Arrays;

/**
 * 生成预支付订单
 * 
 */
public class OnlineBuyData {

  /**
   * 云订单ID
   */
  public String PlatOrderID;
  /**
   * 商户订单ID
   */
  public String BusiOrderID;

  /**
   * 支付类型
   */
  public int TransType;

  /**
   * 消费者ID
   */
  public int UID;

  /**
   * 消费者手机号
   */
  public String Mobile;

  /**
   * 支持的支付渠道列表集合
   */
  public OnlineBuyPaymentDetail[] PaymentList;

  /**
   * PaymentList goes through Arrays.toString, so each channel's own toString is embedded in the
   * output. A null list prints as null and an empty one as [].
   */
  @Override
  public String toString() {
    return "OnlineBuyData [PlatOrderID=" + PlatOrderID + ", BusiOrderID="
        + BusiOrderID + ", TransType=" + TransType + ", UID=" + UID
        + ", Mobile=" + Mobile + ", PaymentList="
        + Arrays.toString(PaymentList) + "]";
  }

}
