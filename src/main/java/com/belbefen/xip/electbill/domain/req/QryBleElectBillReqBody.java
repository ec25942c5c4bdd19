/*
 * Request body for the bill query: an XmlReqBody holding one QryBleElectBillReqBodyData, which
 * toString prints inline.
 */
package com.belbefen.xip.electbill.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

public class QryBleElectBillReqBody extends XmlReqBody {
	/**
	 * <pre>
	 * 	<b>QryBleElectBillReq</b> </br>
	 * </pre>
	 */
	public QryBleElectBillReqBodyData QryBleElectBillReq;

	@Override
	public String toString() {
		return "QryBleElectBillReqBody [QryBleElectBillReq="
				+ QryBleElectBillReq + "]";
	}
	
	
}
