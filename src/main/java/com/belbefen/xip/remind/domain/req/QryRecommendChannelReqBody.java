/*
 * Request body for the recommend channel query; its payload carries the RecommendID user number.
 */
package com.belbefen.xip.remind.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 *  推荐渠道查询-请求
 * @ClassName: QryRecommendChannelReq Body 
 */ 
public class QryRecommendChannelReqBody extends XmlReqBody {

	public QryRecommendChannelReqBodyData QryRecommendChannelReq;

}
