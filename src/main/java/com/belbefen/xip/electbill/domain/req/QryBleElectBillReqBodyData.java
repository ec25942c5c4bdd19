package com.belbefen.xip.electbill.domain.req;

import java.io.Serializable;

/**
 * <pre>
 * 	<b>QryBleElectBillReq</b> </br>
 * </pre>
 */
public class QryBleElectBillReqBodyData implements Serializable{
	/**
	 * Fixed serial version, so adding fields keeps stored instances readable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * <pre>
	 * <b>OrderNo</b> <b>:</b> 交易订单号
	 * </pre>
	 */
	public String OrderNo;
	
	/**
	 * <pre>
	 * <b>PageSize</b> <b>:</b> 分页大小
	 * </pre>
	 */
	public String PageSize;
	
	/**
	 * <pre>
	 * <b>PageIndex</b> <b>:</b> 当前页面索引
	 * </pre>
	 */
	public String PageIndex;

	/**
	 * PageSize and PageIndex stay text; nothing here checks their range.
	 */
	@Override
	public String toString() {
		return "QryBleElectBillReqBodyData [OrderNo=" + OrderNo + ", PageSize="
				+ PageSize + ", PageIndex=" + PageIndex + "]";
	}
	
	
}
