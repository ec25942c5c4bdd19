/*
 * Listener that Terminal and the cards report CallbackResult outcomes to.
 */
package com.belbefen.nfcsdktool.entity;

public interface CallbackInterface {
	//无密钥操作的回调函数
	public void CallBack(CallbackResult cr);
	
	//有密码操作的回调函数
	public boolean AuthCallBack(int block, int oprFlag, AuthTarget authTarget);
}
