package com.company.deepguard.core;

import android.content.Context;

import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.UserContext;

/**
 * deepguard接口
 * 
 * 对客户端(APP层)可见
 * 提供一系列与deepguard设备交互有关的功能函数
 *
 */
public interface DeepGuardSDK {

	/**
	 * 建立应用与DeepGuard应用级通信连接
	 * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）true 异步，false 同步
	 * @param sysCtx 应用层上下文
	 * @return 错误代码码
	 */
	public int attachDeepGuard(boolean asyncFlag, SystemContext sysCtx);

	/**
	 * 断开应用与DeepGuard应用级间通信连接
	 * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
	 * @param sysCtx 应用层上下文
	 * @return 错误代码码
	 */
	public int detachDeepGuard(boolean asyncFlag, SystemContext sysCtx);

	/**
     * 注册新的DeepGuard用户
     * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
	 * @param usrContext 用户端上下文
	 * @return 错误代码码
	 */
	public int registerUser(boolean asyncFlag,UserContext usrContext);

	/**
     * 获取注册验证码
     * 
     * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
     * @param verifyCode 验证码
     * @return 错误代码码
     */
    public int verifyCode(boolean asyncFlag, String verifyCode);

	/**
	 * 登录DeepGuard
	 * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
	 * @param usrContext 用户端上下文
	 * @return 错误代码码
	 */
	public int loginUser(boolean asyncFlag, UserContext usrContext);

	/**
	 * 登出DeepGuard
	 * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
	 * @param userId 用户ID
	 * @return 错误代码码
	 */
	public int logoutUser(boolean asyncFlag,String userId);
	
	/**
     * 重置DeepGuard登陆密码（或安全密码,用户登陆状态）
     * 
     * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
     * @param usrContext 用户端上下文
     * @return 错误代码码
     */
    public int resetPWD(boolean asyncFlag, UserContext usrContext);

	/**
	 * 重置交易密码（用户登陆状态）
	 * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
	 * @param usrContext 用户端上下文
	 * @return 错误代码码
	 */
	public int resetExchangePIN(boolean asyncFlag, UserContext usrContext);

    /**
     * 绑定新客户端到DeepGuard用户
     * 
     * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
     * @param usrContext 用户端上下文
     * @return 错误代码码
     */
    public int bindUser(boolean asyncFlag, UserContext usrContext);

	/**
	 * 解绑用户与客户端绑定
	 * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
	 * @param usrContext 用户端上下文
	 * @return 错误代码码
	 */
	public int unbindUser(boolean asyncFlag, UserContext usrContext);

	/**
	 * 访问SE
	 * 
	 * @param asyncFlag 判断同步调用或异步调用的标志（同步、异步）
	 * @param req 授权请求包
	 * @param resp 授权应答包
	 * @return 错误代码码
	 */
	public int accessSE(boolean asyncFlag, DataAccessReq req, DataAccessResp resp);
	/**
	 * 初始化
	 * 
	 * @param context 上下文
	 * @param packName 包名
	 * @return 错误代码
	 */
	public int initEnvironment(Context context,String packName);
	
	/**
	 * 销毁本地环境
	 * 
	 * @param context 上下文
	 * @param packName 包名
	 * @return 错误代码
	 */
	public int destroyEnviroment(Context context,String packName);
}
