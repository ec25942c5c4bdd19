/*
 * Defines what a remote-side component must provide: user binding and certificate requests,
 * replies to pushed messages that fill a response object from a request, and lifecycle calls.
 * initRemoteProxy pairs with destroyRemoteProxy. Every method except refreshLink reports an int
 * status.
 */
package com.company.deepguard.core;

import android.content.Context;

import com.company.deepguard.api.UserContext;

import java.util.Properties;

public interface RemoteProxy{
	int bindUser(String UserID,UserContext UserCtx);
	/**
	 * The reply methods take untyped request and response objects. BindAcountPushHandle passes its
	 * decoded message here, plus a response that it serialises afterwards.
	 */
	int pushAppProfile(Object request,Object response);
	int replyApplyCert(Object request,Object response);
	int resetPWD(String UserID,UserContext UserCtx);	
	int applyLoginCert(String UserID,String DeviceID,String PIN,UserContext UserCtx,String SEID);	
	int applyExchangeCert(String UserID,String DeviceID);	
	int replyBindUser(Object request, Object response);
	
	int initRemoteProxy(Context context,Business business, Properties properties);
	int destroyRemoteProxy(Context context);
	int sysInit(String appID,String appKey,String deviceID);
	int appInit(String deviceID,String appID);
	int userLogin(String userID,String deviceID, String minutesVInfo);
	int userLogout(String userID);
	void refreshLink(String appID,int appKey);
}
