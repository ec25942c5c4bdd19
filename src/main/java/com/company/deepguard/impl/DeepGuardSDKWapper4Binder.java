/*
 * Adapts the DeepGuardSDK calls to a bound remote IDeepGuardService. Each operation first checks
 * the status bits it needs in the shared handler.clientStatus, then sets or clears bits, forwards
 * the call, and folds any failure into code 6. initEnvironment must succeed first because it sets
 * RS_DEVICEONLINE. After that, attachDeepGuard sets RS_APPONLINE and loginUser sets RS_USERONLINE,
 * which later calls require. The connection wrapper is linked back to this object, and setService
 * reports the presence or absence of the service to the handler as message 263.
 */
package com.company.deepguard.impl;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.company.deepguard.IConnection;
import com.company.deepguard.IDeepGuardService;
import com.company.deepguard.RemoteStatus;
import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.UserContext;
import com.company.deepguard.core.DeepGuardHandler;
import com.company.deepguard.core.DeepGuardSDK;
import com.company.deepguard.core.MessageWapper;
import com.company.deepguard.view.DownLoadBroadcastReceiver;

/**
 * Holds no status of its own: every status read or write goes through the handler's clientStatus
 * field, so other code using the same handler sees each change.
 */
public class DeepGuardSDKWapper4Binder implements DeepGuardSDK{

	/**
	 * Stays null until setService is called with a live binder. Until then each forwarding call
	 * throws inside its try block and returns 6.
	 */
	private IDeepGuardService service=null;

	private IConnection connection=null;
	/**
	 * Shared status and result holder. It also receives message 263 whenever the service reference
	 * changes.
	 */
	private DeepGuardHandler handler=null;
	
	/**
	 * Builds the binder connection and links it back to this wrapper through setSdkWapper before
	 * any call, so the connection has this instance from the start.
	 */
	public DeepGuardSDKWapper4Binder(DeepGuardHandler hdlr) {
		handler=hdlr;
		connection=new ConnectionWapper4Binder();
		((ConnectionWapper4Binder)connection).setSdkWapper(this);
	}

	/**
	 * Returns 0 on a successful connect and 5 on failure. On failure it also stores resultType 3
	 * and resultCode 5 in the handler, so the error can be read there as well as from the return
	 * value.
	 */
	public int initEnvironment(Context context,String pkgName) {
		Log.e("initEnvironment", pkgName);
		int result = 0;
		if(!connection.connectToRemote(context,pkgName,null)){
			result=5;
			handler.resultType = 3;
			handler.resultCode = result;	
		}
		else{
			// Success resets the download receiver's isUpdata flag and marks the device online,
			// which every later call checks.
			DownLoadBroadcastReceiver.isUpdata=false;
			handler.clientStatus=handler.clientStatus | RemoteStatus.RS_DEVICEONLINE;
		}
		Log.d("ClientTsmSDK", "initEnvironment" + " , result : " + (result == 0));
		return result;
	}

	/**
	 * The online bit is cleared before disconnecting, so the device counts as offline even when
	 * unconnectToRemote fails. In that case the method returns -1; it returns 0 on success.
	 */
	public int destroyEnviroment(Context context,String pkgName) {
		// set the bit, then toggle it: clears RS_DEVICEONLINE
		handler.clientStatus=handler.clientStatus|RemoteStatus.RS_DEVICEONLINE;
		handler.clientStatus=handler.clientStatus^RemoteStatus.RS_DEVICEONLINE;
		int result = -1;
		if(connection.unconnectToRemote(context,pkgName,null))
			result=0;
		return result;
	}

	/**
	 * Needs only RS_DEVICEONLINE. A nonzero value from checkStatus is returned as is, and the
	 * service is never called. RS_APPONLINE is set before the remote call, so it stays set even if
	 * that call throws.
	 */
	public int attachDeepGuard(boolean async, SystemContext sysContext) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE);
		if (result != 0)
			return result;

		try{
			handler.clientStatus=handler.clientStatus|RemoteStatus.RS_APPONLINE;
			result = service.attachDeepGuard(async, sysContext);
			// For an async call a nonzero remote code is logged and replaced by 0, because the
			// real outcome is expected later as a data push. Synchronous calls return the remote
			// code unchanged.
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall attachDeepGuard resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		return result;
	}

	public int detachDeepGuard(boolean async,SystemContext sysContext) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE);
		if (result != 0)
			return result;
		try{
			// OR then XOR clears RS_APPONLINE whatever its previous value. For example, status
			// 0b0110 with bit 0b0010 gives 0b0110, then 0b0100. The bit is cleared before the
			// remote detach, even if that call then fails.
			handler.clientStatus=handler.clientStatus|RemoteStatus.RS_APPONLINE;
			handler.clientStatus=handler.clientStatus^RemoteStatus.RS_APPONLINE;
			result = service.detachDeepGuard(async, sysContext);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall detachDeepGuard resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		return result;
	}

	/**
	 * Requires device and app online.
	 */
	public int registerUser(boolean async, UserContext userContext) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE);
		if (result != 0)
			return result;
		try{
		    // Clears RS_USERONLINE unconditionally, then sets it again only when the access type
		    // is 0. A registration with any other access type therefore leaves the user offline.
		    handler.clientStatus=handler.clientStatus |RemoteStatus.RS_USERONLINE;
            handler.clientStatus=handler.clientStatus ^ RemoteStatus.RS_USERONLINE;

		    // userContext and its access type must be non-null; otherwise this throws, and the
		    // catch turns it into result 6.
		    if(userContext.getAccessType().intValue()==0){		
				handler.clientStatus=handler.clientStatus |RemoteStatus.RS_USERONLINE;
		    }

			result = service.registerUser(async, userContext);

			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall registerUser resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk registerUser : " + result);
		return result;
	}
	@Override
	public int verifyCode(boolean async, String verifyCode) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
				RemoteStatus.RS_APPONLINE);
		if (result != 0)
			return result;
		try{
			result = service.verifyCode(async, verifyCode);

			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall verifyCode resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk verifyCode : " + result);
		return result;
	}


	public int loginUser(boolean async, UserContext userContext) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE);
		if (result != 0)
			return result;
		try{
			// Marks the user online before the remote login, so later user-level calls pass
			// checkStatus even if this login fails or arrives asynchronously.
			handler.clientStatus=handler.clientStatus | RemoteStatus.RS_USERONLINE;
			result = service.loginUser(async, userContext);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall loginUser resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk loginUser : " + result);
		return result;
	}

	public int logoutUser(boolean async,String pkgName) {
		// Needs all three bits. It clears RS_USERONLINE with the same OR/XOR pattern before
		// calling the service, whatever the remote result.
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE |
										RemoteStatus.RS_USERONLINE);
		if (result != 0)
			return result;
		try{
			handler.clientStatus=handler.clientStatus | RemoteStatus.RS_USERONLINE;
			handler.clientStatus=handler.clientStatus ^ RemoteStatus.RS_USERONLINE;
			result = service.logoutUser(async,null);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall logoutUser resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk logoutUser : " + result);
		return result;
	}

	/**
	 * Unlike the other methods, this one reads userContext before checkStatus and outside the try.
	 * A null context or access type is therefore thrown to the caller instead of becoming 6.
	 */
	public int resetPWD(boolean async, UserContext userContext) {
		// A non-zero access type logs the user out locally (clears RS_USERONLINE) even when the
		// following status check fails and no remote call is made.
		if(userContext.getAccessType().intValue()!=0){		
			handler.clientStatus=handler.clientStatus | RemoteStatus.RS_USERONLINE;
			handler.clientStatus=handler.clientStatus ^ RemoteStatus.RS_USERONLINE;
	    }

		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE);
		if (result != 0)
			return result;

		try{
			result = service.resetPWD(async, userContext);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall resetPWD resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk resetPWD : " + result);
		return result;
	}
	
	/**
	 * The next methods down to accessSE share one pattern: they require device, app and user
	 * online, change no bits, forward the call, and apply the same async and exception rules.
	 */
	public int resetExchangePIN(boolean async, UserContext userContext) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE |
										RemoteStatus.RS_USERONLINE);
		if (result != 0)
			return result;

		try{
			result = service.resetExchangePIN(async, userContext);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall resetExchangePIN resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk resetExchangePIN : " + result);
		return result;
	}

	public int bindUser(boolean async, UserContext userContext) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE |
										RemoteStatus.RS_USERONLINE);
		if (result != 0)
			return result;

		try{
			result = service.bindUser(async, userContext);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall bindUser resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk bindUser : " + result);
		return result;
	}

	public int unbindUser(boolean async, UserContext userContext) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE |
										RemoteStatus.RS_USERONLINE);
		if (result != 0)
			return result;

		try{
			result = service.unbindUser(async, userContext);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall unbindUser resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		return result;
	}

	public int accessSE(boolean async, DataAccessReq dataAccessReq, DataAccessResp dataAccessResp) {
		int result = handler.checkStatus(RemoteStatus.RS_DEVICEONLINE |
										RemoteStatus.RS_APPONLINE |
										RemoteStatus.RS_USERONLINE);
		if (result != 0)
			return result;

		try{
			result = service.accessSE(async, dataAccessReq, dataAccessResp);
			if(async&&(result != 0)){
				Log.w("ClientTsmSDK", String.format("asyncCall accessSE resultCode=%#X wait for dataPush", result));
				result=0;
			}
		}catch(Throwable th){
			int resultType = 3;
			result = 6;
			Log.e("ClientTsmSDK",String.format("remoteException ResultType=%#X, ResultCode=%#X \n",
							resultType, result), th);
		}
		Log.d("ClientTsmSDK"," sdk accessSE : " + result);
		return result;
	}

	public IDeepGuardService getService() {
		return service;
	}


	public void onServiceDisconnected() {
		handler.onServiceDisconnected();
	}

	/**
	 * Stores the reference, then posts message 263 to the handler. The payload is a synchronous
	 * MessageWapper whose object is Integer 1 when a service is present and 0 when it is null,
	 * with the current time in milliseconds as transID.
	 */
	public void setService(IDeepGuardService service) {
		this.service = service;
		if (service != null) {
			MessageWapper mw=new MessageWapper();
			mw.asyncFlag=false;
			mw.transID=System.currentTimeMillis();
			mw.object=new Integer(1);
			Message m = handler.obtainMessage(263,mw);
			handler.sendMessage(m);
		} else {
			MessageWapper mw=new MessageWapper();
			mw.asyncFlag=false;
			mw.transID=System.currentTimeMillis();
			mw.object=new Integer(0);
			Message m = handler.obtainMessage(263,mw);
			handler.sendMessage(m);
		}
	}
}
