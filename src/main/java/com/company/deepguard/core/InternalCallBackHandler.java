package com.company.deepguard.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * SDKHandler数据处理类，继承自Handler，用于消息中转
 * 
 * 对内部(SDK)可见，客户端(APP层)不可见
 *
 */
public class InternalCallBackHandler extends Handler {

	/**
	 * Base for caller-side handlers. Every onCallBack method is empty, so subclasses override the
	 * ones they need.
	 */
	public Activity activity = null;
	/**
	 * A sync caller must put a Semaphore here for its transID before the request is handled.
	 * DeepGuardHandler stores the result and then releases it.
	 */
	public Map<Long, Semaphore> locks = null;
	/**
	 * Holds an Integer code for most commands, and a DataAccessResp for access to the secure
	 * element.
	 */
	public Map<Long, Object> results = null;

	/**
	 * 构造方法
	 */
	public InternalCallBackHandler() {
		// Both constructors create the maps, so syncInvoke never meets null maps.
		locks = new HashMap<Long, Semaphore>();
		results = new HashMap<Long, Object>();
	}

	/**
	 * 构造方法
	 */
    public InternalCallBackHandler(Looper looper) {
        super(looper);
        locks = new HashMap<Long, Semaphore>();
        results = new HashMap<Long, Object>();
    }

	

	
	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
    @Override
	public void handleMessage(Message CallBack) {
		// Async replies arrive with the request code restored by masking with 0xFF. Pushes not
		// tied to a cached transaction go to the data push callback instead.
		switch(CallBack.what)
		{
		case 1:// 应用绑定DeepGuard
			onCallBackAtachDeepGuard(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 2:// 应用解绑DeepGuard
			onCallBackDetachDeepGuard(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 3:// 注册新的DeepGuard用户
			onCallBackRegisterUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 4:// 注册验证码验证
            onCallBackVerifyCode(CallBack.arg1, CallBack.arg2, CallBack.obj);
            break;
		case 5:// 登录DeepGuard
			onCallBackLoginUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 6:// 登出DeepGuard
			onCallBackLogoutUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 7:// 重置DeepGuard登陆密码（或安全密码,用户登陆状态）
			onCallBackResetPWD(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 8:// 重置交易密码（用户登陆状态）
			onCallBackLogResetExchangePIN(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 9:// DeepGuard用户绑定新客户端
			onCallBackBindUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 10:// DeepGuard用户解绑客户端
			onCallBackUnBindUser(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 11:// 访问SE或远程服务器
			onCallBackAccessSE(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		case 256:// 数据推送
			onCallBackDataPush(CallBack.arg1, CallBack.arg2, CallBack.obj);
			break;
		// Unknown codes are ignored.
		default:
			break;
		}
	}
	

	/**
	 * 回调绑定应用
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackAtachDeepGuard(int resultType, int resultCode, Object CallBack) {

	}
	
	/**
	 * 回调解绑应用
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackDetachDeepGuard(int resultType, int resultCode, Object CallBack) {

	}
	
	/**
	 * 回调注册用户
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackRegisterUser(int resultType, int resultCode, Object CallBack) {
		
	}
	
	/**
	 * 回调注册用户验证码验证
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackVerifyCode(int resultType, int resultCode, Object CallBack) {
	    
	}
	
	/**
	 * 回调登录用户
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackLoginUser(int resultType, int resultCode, Object CallBack) {
		
	}
	
	/**
	 * 回调登出用户
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackLogoutUser(int resultType, int resultCode, Object CallBack) {
		
	}
	
	/**
     * 回调重置DeepGuard登陆密码（或安全密码,用户登陆状态）
     * 
     * @param resultType 结果类型
     * @param resultCode 结果码
     * @param CallBack 回调
     */
    public void onCallBackResetPWD(int resultType, int resultCode, Object CallBack) {
        
    }
	
	/**
	 * 回调重置交易密码（用户登陆状态）
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackLogResetExchangePIN(int resultType, int resultCode, Object CallBack) {
		
	}
	
	/**
	 * 回调绑定用户
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackBindUser(int resultType, int resultCode, Object CallBack) {
		
	}
	
	/**
	 * 回调解绑用户
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackUnBindUser(int resultType, int resultCode, Object CallBack) {
		
	}
	
	/**
     * 回调访问安全硬件
     * 
     * @param resultType 结果类型
     * @param resultCode 结果码
     * @param CallBack 回调
     */
    public void onCallBackAccessSE(int resultType, int resultCode, Object CallBack) {
        
    }
	
	/**
	 * 回调推送数据
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param CallBack 回调
	 */
	public void onCallBackDataPush(int resultType, int resultCode, Object CallBack) {
		
	}
}
