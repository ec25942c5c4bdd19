/*
 * One payment channel offered for an online purchase, with its amounts, rebate source, display
 * data, and integer flags for availability and trade security checks.
 */
package com.belbefen.jsonmodel.pay;

/**
 * 支持的支付渠道列表
 * 
 */
public class OnlineBuyPaymentDetail {

  /**
   * 消费金额
   */
  public String ConsumeAmount;

  /**
   * 返现金额
   */
  public String RebateAmount;

  /**
   * 支付渠道名称
   */
  public String PaymentName;

  /**
   * 返现描述
   */
  public String RebateDescribe;

  /**
   * 返现来源
   */
  public String RebateSrc;

  /**
   * 返现来源编号：根据RebateSrc 来源标识生成规范
   */
  public String RebateSrcNumber;

  /**
   * 账户余额
   */
  public String AccountAmount;

  /**
   * 是否可用
   */
  public int IsAvailable;

  /**
   * 支付类型
   */
  public int PaymentType;

  /**
   * 支付渠道logoUrl
   */
  public String ChannelLogoURL;

  /**
   * 是否需要交易安全校验
   */
  public int IsTradeSecurity;

  /**
   * Amounts are kept as the strings received, and nothing here parses or rounds them, so comparing
   * ConsumeAmount with AccountAmount needs a conversion first. The integer flags print as numbers,
   * and a flag that was never set reads 0.
   */
  @Override
  public String toString() {
    return "OnlineBuyPaymentDetail [ConsumeAmount=" + ConsumeAmount
        + ", RebateAmount=" + RebateAmount + ", PaymentName=" + PaymentName
        + ", RebateDescribe=" + RebateDescribe + ", RebateSrc=" + RebateSrc
        + ", RebateSrcNumber=" + RebateSrcNumber + ", AccountAmount="
        + AccountAmount + ", IsAvailable=" + IsAvailable + ", PaymentType="
        + PaymentType + ", ChannelLogoURL=" + ChannelLogoURL
        + ", IsTradeSecurity=" + IsTradeSecurity + "]";
  }
}
