/*
 * Plain holder for the event query's event ID and event parameter strings.
 */
package com.belbefen.xmlpublic.domain.req;

public class QryEventEnvelopeReqBodyData {
	public String EventID;
	
	
	/*
	 *  当通过IM消息跳转到活动详情时，该参数为空；当通过二维码扫一扫或app内部消息功能跳转到此活动时，
	 *  该参数=交易ID；移动平台只管
	 *  传递该参数至逻辑平台；
	 */
	public String EventParam;
}
