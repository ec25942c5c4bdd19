/*
 * Transfer decision holding a flag string and the identifier of the transfer it applies to.
 */
package com.belbefen.xip.certificate.domain.req;

public class TransferConfirmReqBodyData {
	
	public String IsTransfer;       //是否转赠，0：取消，1：确认(UIDEnumIsTransfer)

	public String TransferID;     //转赠标识

}
