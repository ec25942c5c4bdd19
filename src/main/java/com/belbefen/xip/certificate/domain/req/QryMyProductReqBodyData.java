/*
 * Serializable query payload holding the seller identifier plus paging values, all sent as
 * strings.
 */
package com.belbefen.xip.certificate.domain.req;

import java.io.Serializable;

public class QryMyProductReqBodyData implements Serializable{

	/**
	 * 查询购买凭证信息
	 */
	private static final long serialVersionUID = 1L;
	public String SellerNO;     //商家主体编号(UIDSellerMerchant)
	/**
	 * Paging values are text, so the caller formats the number, e.g. page 2 as "2".
	 */
	public String PageIndex;    //当前第几页(>=1) ---凭证查询索引号(UIDIndex)
	public String PageSize;		//每页显示的数量(>=1) ---凭证查询每次获取的数量(UIDCount)
}
