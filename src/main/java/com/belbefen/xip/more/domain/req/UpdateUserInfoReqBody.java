package com.belbefen.xip.more.domain.req;

import com.belbefen.xml.domain.XmlReqBody;

/**
 * UserAttriID picks the attribute and UserAttriValue holds its new value.
 */
public class UpdateUserInfoReqBody extends XmlReqBody {
	/**
	 * <pre>
	 * <b>UpdateUserInfoReq</b> <b>:</b> 修改用户信息Req  根据sessionno去修改用户信息
	 * </pre>
	 */
	public UpdateUserInfoReqBodyData UpdateUserInfoReq;
}
