/*
 * Supplies the token that push handling sends with its server requests.
 */
package com.belbefen.remind.logic;

/**
 * 获取接口的网络接口回调，传接口参数token
 * 
 */
public interface IBaseNet {

	public String getToken();
	
}
