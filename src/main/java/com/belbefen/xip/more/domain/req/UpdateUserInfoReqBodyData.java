package com.belbefen.xip.more.domain.req;

/**
 * <pre>
 * <b>UpdateUserInfoReq</b> <b>:</b> 修改用户信息Req  根据sessionno去修改用户信息
 * </pre>
 */
public class UpdateUserInfoReqBodyData {

	/**
	 * <pre>
	 * <b>UserAttriID</b> <b>:</b> 1  头像（详见头像块）</br>
	 *	2  昵称 </br>
	 *	3  性别 </br>
	 *	4  邮箱</br>
	 *	5  地址</br>
	 * </pre>
	 */
	public String UserAttriID;
	
	/**
	 * <pre>
	 * <b>UserAttriValue</b> <b>:</b> prop_head替换成原图url </br>
	 *	prop_nick，填写要替换的书 </br>
	 *	prop_sex 0：男</br>
	 *	prop_other字符串</br>
	 *	<b>prop_other字符串:</b>格式如下</br>
	 *	<b>Email</b> <b>:</b>邮箱</br>
	 *	<b>Address</b> <b>:</b>地址</br>
	 * </pre>
	 */
	public String UserAttriValue;
}
