package com.belbefen.xml.handler;

import org.xml.sax.helpers.DefaultHandler;

/**
 * 响应xml解析handler的基类
 */
public abstract class CustomHandler extends DefaultHandler {

	/**
	 * 得到解析结果
	 * 
	 * @param returnCode
	 *            消息头中的返回码
	 * @param messageName
	 *            消息名称
	 */
	public abstract Object getResult(int returnCode, String messageName);
}
