/*
 * One card record holding ids, card number, status, amount, type, picture link, order number,
 * channel and extra options, all as strings, with bean-style accessors for part of them.
 */
package com.belbefen.jsonmodel.prepaidcard;

/**
 * 空送卡记录详细
 * 
 */
public class QryAirSendCardRespDetail {

  /**
   * UID, CardId and OrderNo have no getter or setter and are reached only through the public
   * fields.
   */
  public String UID;
  /*** 卡号 */
  public String CardNo;
  /*** 卡状态 */
  public String CardStatus;
  /*** 图片url */
  public String CertiPicUrl;
  /*** 金额 */
  public String CardAmount;
  /*** 卡种类型*/
  public String CardType;
  /*** 发卡ID */
  public String CardId;
  public String OrderNo;
  /*** 渠道名 */
  public String ChannelName;
  /*** 拓展属性 */
  public String Options;

  /**
   * Getters return each field exactly as stored, so a record that was never filled yields null
   * rather than an empty string.
   */
  public String getCardAmount() {
    return CardAmount;
  }

  public String getCardNo() {
    return CardNo;
  }

  public String getCardStatus() {
    return CardStatus;
  }

  public String getCardType() {
    return CardType;
  }

  public String getCertiPicUrl() {
    return CertiPicUrl;
  }

  public String getChannelName() {
    return ChannelName;
  }

  public String getOptions() {
    return Options;
  }
  /**
   * Setters assign without any checks. Because the public fields can also be written directly,
   * both paths have to be followed when tracing where a value changed.
   */
  public void setCardAmount(String cardAmount) {
    CardAmount = cardAmount;
  }
  public void setCardNo(String cardNo) {
    CardNo = cardNo;
  }
  public void setCardStatus(String cardStatus) {
    CardStatus = cardStatus;
  }
  public void setCardType(String cardType) {
    CardType = cardType;
  }
  public void setCertiPicUrl(String certiPicUrl) {
    CertiPicUrl = certiPicUrl;
  }
  public void setChannelName(String channelName) {
    ChannelName = channelName;
  }
  public void setOptions(String options) {
    Options = options;
  }
  @Override
  public String toString() {
    return "QryAirSendCardRespDetail [UID=" + UID + ", CardNo=" + CardNo
        + ", CardStatus=" + CardStatus + ", CertiPicUrl=" + CertiPicUrl
        + ", CardAmount=" + CardAmount + ", CardType=" + CardType
        + ", CardId=" + CardId + ", OrderNo=" + OrderNo + ", ChannelName="
        + ChannelName + ", Options=" + Options + "]";
  }
}
