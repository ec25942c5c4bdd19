/*
 * Result of the recommend channel query: a UID string, a list of channel records, and an int
 * return code, all public fields with no methods.
 */
package com.belbefen.xip.remind.domain.resp;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * 推荐渠道查询-响应
 * @ClassName: QryRecommendChannelResp 
 */ 
public class QryRecommendChannelResp implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * 成功标志
	 */
	public String UID;

	/**
	 * <渠道数据信息>
	 */
	public List<QryRecommendChannelRespData> ChannelList;
	
	/**
	 * 返回码
	 * 必要
	 */
	public int returnCode;
}
