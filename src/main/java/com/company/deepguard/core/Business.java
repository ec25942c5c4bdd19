package com.company.deepguard.core;

import android.os.Parcelable;

import com.company.deepguard.RemoteClientInfo;
import com.company.deepguard.api.DataPush;

/**
 * Business接口
 * 
 * 对内部(SDK)可见，客户端(APP层)不可见
 *  主要管理与安全硬件的交互请求
 *
 */
public interface Business extends DeepGuardSDK, DeepGuardStore, TsmAgentSDK {

    /**
     * 发送消息
     * 
     * @param msgID message id
     * @param data  参数
     */
	public void sendMessage(int msgID, Parcelable data);

    /**
     * 初始化DeepGuard环境，连接DeepGuard设备
     * 
     *  该功能供系统内部服务调用
     * 
     * @return 错误码
     */
    public int agentSysInit();
    
    /**
     *  转发服务器消息至SE
     * 
     * @param remoteClientInfo 客户端信息
     * @param dataPush 服务器消息
     */
    public void dataPush(RemoteClientInfo remoteClientInfo, DataPush dataPush);
    
	/**
	 * 获取客户端信息
	 * 
	 * @param cookie 客户端标识
	 * @return 客户端信息
	 */
    public RemoteClientInfo findRemoteClient(String cookie);

    /**
     * 删除客户端信息
     *
     * @param cookie 客户端标识
     */
    public  void removeRemoteClient(String cookie);
}
