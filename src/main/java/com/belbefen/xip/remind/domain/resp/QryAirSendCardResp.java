/*
 * Result of the air card status query, kept as public string fields plus an int return code. Each
 * card field has a getter and setter that read or write the field directly. toString writes the
 * seven card fields as name = value lines.
 */
package com.belbefen.xip.remind.domain.resp;

import java.io.Serializable;

/**
 * 空中送卡状态查询-响应
 * @ClassName: QryAirSendCardResp
 */ 
public class QryAirSendCardResp implements Serializable{

	/**
	 * Fixed Java serialization id; changing it makes instances serialized under the old id fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	 /* 卡编号
	 * 必要
	 */
	public String CardNo;
	

    /**
     * 渠道名称
     * 必要
     */
	public String ChannelName;
	
	 /**
     * 金额
     * 必要
     */
	public String CardAmount;
	
	 /**
     * 状态
     * 必要
     */
	public String CardStatus;
	
	 /**
     * 类型
     * 必要
     */
	public String CardType;
	
	 /**
     * “0”不显示“定向”字样，“1”为显示“定向”字样
     * 必要
     */
	public String Options;
	
	 /**
     * 实名信息OSS地址
     * 必要
     */
	public String CertiPicUrl;
	
	/**
	 * 返回码
	 * 必要
	 */
	public int returnCode;
	
	public String getCardNo() {
		return CardNo;
	}

	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}

	public String getChannelName() {
		return ChannelName;
	}

	public void setChannelName(String channelName) {
		ChannelName = channelName;
	}

	public String getCardAmount() {
		return CardAmount;
	}

	public void setCardAmount(String cardAmount) {
		CardAmount = cardAmount;
	}

	public String getCardStatus() {
		return CardStatus;
	}

	public void setCardStatus(String cardStatus) {
		CardStatus = cardStatus;
	}

	public String getCardType() {
		return CardType;
	}

	public void setCardType(String cardType) {
		CardType = cardType;
	}

	public String getOptions() {
		return Options;
	}

	public void setOptions(String options) {
		Options = options;
	}

	public String getCertiPicUrl() {
		return CertiPicUrl;
	}

	public void setCertiPicUrl(String certiPicUrl) {
		CertiPicUrl = certiPicUrl;
	}
	

	/**
	 * Each line ends with a space and then a newline, and a null field prints as the text null,
	 * for example "CardNo = null". Only the seven card fields are written; returnCode is not part
	 * of the output.
	 */
	@Override
	public String toString(){
		
		StringBuilder sb = new StringBuilder();
		
		sb.append( "CardNo = " ).append(this.CardNo).append(" \n" );
		sb.append( "ChannelName = " ).append(this.ChannelName).append(" \n" );
		sb.append( "CardAmount = " ).append(this.CardAmount).append(" \n" );
		sb.append( "CardStatus = " ).append(this.CardStatus).append(" \n" );		
		sb.append( "CardType = " ).append(this.CardType).append(" \n" );
		sb.append( "Options = " ).append(this.Options).append(" \n" );
		sb.append( "CertiPicUrl = " ).append(this.CertiPicUrl).append(" \n" );
		return sb.toString();
	}


}
