/*
 * Contract for a service module: init receives parameter names and a property cache,
 * dealServiceMsg answers one message, destroy releases it.
 */
package com.pelsavia.iceimpl.framework.util;

import com.pelsavia.iceintf.accessinterf.AccMsgHeader;

import java.util.HashMap;

public interface ServiceInterf {
		
	public int init(String[] paramsname, HashMap<String, String> propCache);
	
	/*
	 * 消息中Body为Ice帧格式编码
	 *  返回值为编码后的header + Body;  功能执行错误时,返回值为null;
	 * */
	public EncodeStream dealServiceMsg(AccMsgHeader head, DecodeStream inStream);
	
	public int destroy();
}
