/*
 * Response of a consumption-place query: a status code plus the list of places.
 * QryConsumeShopHandler builds the list while parsing, attaches it at endDocument, and sets the
 * code in getResult.
 */
package com.belbefen.xip.store.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 查询消费场所信息响应信息类
 * 
 */
public class QryConsumeShopResp implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * 0 成功 负数表示失败
	 */
	public int returnCode;
	/**
	 * 消费场所列表
	 */
	public List<QryConsumeShopRespData> shopList;

	@Override
	public String toString() {
		return "QryConsumeShopResp [returnCode=" + returnCode + ", shopList="
				+ shopList + "]";
	}

}
