/*
 * No-op base for ServiceInterf: init and destroy return 0, and dealServiceMsg returns null.
 */
package com.pelsavia.iceimpl.framework.util;

import com.pelsavia.iceintf.accessinterf.AccMsgHeader;

import java.util.HashMap;

public class AbstractService implements ServiceInterf {
	
	public int init(String[] paramsname, HashMap<String, String> propCache) { return 0;}
	
	public EncodeStream dealServiceMsg(AccMsgHeader head, DecodeStream inStream) {  return null;}
	
	public int destroy() { return 0;}
}
