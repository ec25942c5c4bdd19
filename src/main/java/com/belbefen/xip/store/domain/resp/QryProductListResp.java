/*
 * Product list query response: a status code, the total product count as an int, and the product
 * entries as QryProductListRespData objects.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 查询商品列表信息响应信息类
 * 
 * 
 */
public class QryProductListResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;
	/**
	 * 商品总数
	 */
	public int TotalCount;
	public List<QryProductListRespData> productList;

	@Override
	public String toString() {
		return "QryProductListResp [returnCode=" + returnCode
				+ ", productList=" + productList + "]";
	}

}
