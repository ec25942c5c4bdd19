/*
 * Declares the agent-side SDK used for user login, registration, binding, PIN resets,
 * secure-element data access and target authentication. Most operations end in _E, take a bSync
 * flag first and return an int status. Environment setup pairs with teardown, and attach pairs
 * with detach. getSignValue returns a String and quitService a boolean.
 */
package com.company.deepguard.core;

import android.content.Context;

import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.UserContext;

public interface TsmAgentSDK{
	int verifyCode_E(boolean bSync, String appID);
	int loginUser_E(boolean bSync, UserContext userCtx);
	int logoutUser_E(boolean bSync, String userID);
	int registerUser_E(boolean bSync, UserContext userCtx);
	int accessSE_E(boolean bSync, DataAccessReq dataReq, DataAccessResp dataResp);
	int bindUser_E(boolean bSync, UserContext userCtx);
	int unbindUser_E(boolean bSync, UserContext userCtx);
	int resetPWD_E(boolean bSync, UserContext userCtx);
	int resetExchangePIN_E(boolean bSync, UserContext userCtx);
	String getSignValue(String sOriginal);
	int initEnvironment_E(Context context);
	int destroyEnviroment_E(Context context);
	int attachDeepGuard_E(boolean bSync, SystemContext systemCtx);
	int detachDeepGuard_E(boolean bSync, SystemContext systemCtx);	
	/**
	 * These two take the challenge as a String, while the matching NativeStore natives take a
	 * ByteBuffer.
	 */
	int authTarget_E(int targetType, int index, String chalMsg, Object objResult);	
	int mfcAuth_E(int slotIdx, int cellIdx, String chalMsg, Object objResult);
	public boolean quitService();
	
}
