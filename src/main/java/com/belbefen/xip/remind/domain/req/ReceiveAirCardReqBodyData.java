package com.belbefen.xip.remind.domain.req;

/**
 * 
 * 空中送卡接收-请求数据
 * @ClassName: ReceiveAirCardReqBodyData 
 */ 
public class ReceiveAirCardReqBodyData {
	
	 /* 卡编号
	 * 必要
	 */
	public String CardId;
	
	 /**
     * 渠道编号
     * 必要
     */
	public String ChannelId;
	
	/**
	 * 资金存入账号
     * 必要
     */
	public String InAccountId;
	
	
	/**
	 * 第三方渠道实名校验标识
	 * 必要
	 */
	public String CertifyNO;
	
	
	/**
	 * 第三方实名信息
	 * 必要
	 */
	public String CertifyUrl;

}
