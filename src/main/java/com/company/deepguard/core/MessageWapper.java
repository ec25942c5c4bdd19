package com.company.deepguard.core;

import android.os.Handler;

/**
 * 命令消息包装类
 * 
 * 对内部(SDK)可见，客户端(APP层)不可见
 * 客户端(APP层)通过call方式调用时，所有入参、出参、结果反馈、异步消息推送均使用该类进行包装
 * 
 *
 */
public class MessageWapper {
	public Boolean asyncFlag = null; // -- true 异步，false 同步
	/**
	 * Key for caches, locks and results, so it must be unique among outstanding requests.
	 */
	public Long transID = null; // --inner or external tran id
	public Object object = null; // customized object,usually a struct
	public Handler handler = null; // call back handler
}
