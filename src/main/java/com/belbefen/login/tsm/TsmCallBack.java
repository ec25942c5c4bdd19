/*
 * Bridge between the app and TsmClientSDK, built on static state shared with the manager classes.
 * That state is the Context, the SDK instance, the isOnLogin flag, the last pushed user data and
 * an optional push listener. A single UICallBackHandler is handed to initSDK. Its init, register
 * and user-login callbacks broadcast an Intent on the application context, with the action
 * prefixed by Constant.appName and the SDK result as an int extra. Successful register and login
 * set isOnLogin, and destroy clears it. Pushes can restart initialization, forward events to
 * pushInterface or store user data. context must be set before any broadcasting callback arrives.
 */
package com.belbefen.login.tsm;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;

import com.company.deepguard.Holder;
import com.company.deepguard.ResultCode;
import com.company.deepguard.TsmClientSDK;
import com.company.deepguard.UICallBackHandler;
import com.belbefen.login.constant.Constant;
import com.belbefen.login.inf.GeneralPushInterface;

public class TsmCallBack {
	static String TAG = Constant.TAG;
	public static String userData = null;
	public static String userUID = null;
	/**
	 * Set in the GeneralLoginManager constructor. The broadcasting callbacks dereference it, so a
	 * null here throws when they fire.
	 */
	public static Context context;
	public static TsmClientSDK tsmSDK = null;
	/**
	 * Set to true after a register or user login that returns 0, and to false by
	 * onCallBackDestroySDK and GeneralManager.exit4SameTime. Push type 264 reads it.
	 */
	public static boolean isOnLogin = false ;
	/**
	 * Optional listener. Event pushes are dropped while it is null.
	 */
	public static GeneralPushInterface pushInterface = null;
	public interface BindCallBack {
		public void callBack(String result);
	}

	public static UICallBackHandler callBack = new UICallBackHandler() {

		@Override
		public void onServiceDisconnected() {
			Log.i(TAG, "tsm  onServiceDisconnected.....");
			super.onServiceDisconnected();
		}

		@Override
		public void onDataPush(int msgType, byte[] pushData) {
			Log.d(TAG, "onDataPush...." + msgType);
			// Upper half of the type after the shift. For example, 0x01030007 gives msgHead 259
			// (0x0103), which takes the event branch below with eventID 7. The exact values 257
			// and 264 are tested first, and their heads are 0.
			int msgHead = (msgType >> 16);
			if (msgType == 257) {

				init();
			} else if (msgType == 264) {
				// Initializes again only while not logged in, so a live login session is not
				// re-initialized.
				Log.d(TAG, "tms   多次连接。。。。。回调成功。。。。。");
				if(!isOnLogin){
					init() ;
				}
			} else if (259 == msgHead) {
				// event push: the low 16 bits of the message type are the event id
				int eventID = msgType & 0xFFFF;
				// The bytes are decoded with the platform default charset.
				String dataId = new String(pushData);
				Log.d(TAG, "事件推送： .......数据：" + dataId);
				if (null != pushInterface) {
					pushInterface.push(eventID,dataId) ;
				}
			}else if(5 ==msgHead){
				// Expects the first '#'-separated field to hold a ':'. For "uid:123#name:x",
				// userUID becomes "123" and userData keeps the whole string.
				String data = new String(pushData);
				Log.d(TAG, "use info ="+data);
				if(data != null && data.split("#") != null){
					userData = data ;
					userUID = data.split("#")[0].split(":")[1];		
					Log.d(TAG, "userUID="+userUID);
				}
			}
			
			super.onDataPush(msgType, pushData);
		}

		@Override
		public void handleMessage(Message CallBack) {
			Log.d(TAG, "handleMessage....");
			super.handleMessage(CallBack);
		}

		@Override
		public int onCallBackDestroySDK(int resultCode) {
			Log.d(TAG, "onCallBackDestroySDK....");
			isOnLogin = false ;
			return super.onCallBackDestroySDK(resultCode);
		}

		@Override
		public int onCallBackGetProfileInfo(int resultCode, byte[] resultData) {
			Log.d(TAG, "onCallBackGetProfileInfo...." + new String(resultData,0,resultData.length));
			return super.onCallBackGetProfileInfo(resultCode, resultData);
		}

		@Override
		public int onCallBackInitSDK(int result) {
			Intent initIntent = new Intent() ;
			// For appName "demo" the action is "demoInitTSM" with extra "initCode". The broadcast
			// is sent for every result, not only 0.
			String action = Constant.appName+"InitTSM";
			initIntent.setAction(action);
			initIntent.putExtra("initCode", result) ;
			context.getApplicationContext().sendBroadcast(initIntent);
			
			Log.d(TAG,action+
					"  onCallBackInitSDK....result:" + ResultCode.resultCodeToString(result));			
			if(result == 0){	
				Log.d(TAG,"  init TSM  SDK   成功。。。。。。。。。");
 		}
			return super.onCallBackInitSDK(result);
		}

		@Override
		public int onCallBackRegisterUser(int resultCode) {
			String action = Constant.appName+"RegisterTSM";
			Intent initIntent = new Intent() ;
			initIntent.setAction(action);
			initIntent.putExtra("registerCode", resultCode) ;
			context.getApplicationContext().sendBroadcast(initIntent);
			Log.d(TAG,action+
						"   onCallBackRegisterUser....result:"
						+ ResultCode.resultCodeToString(resultCode));
			
			if(resultCode == 0){								
				Log.d(TAG,action+"  注册，回调成功。。。。。。。。。。。。。。。。");
				// Marks the session as logged in, which makes later type-264 pushes skip
				// re-initialization.
				isOnLogin = true ;
		}
			return super.onCallBackRegisterUser(resultCode);
			
		}

		@Override
		public int onCallBackResetExchangePIN(int resultCode) {
			Log.i(TAG, "onCallBackResetExchangePIN....result:"
					+ ResultCode.resultCodeToString(resultCode));
			return super.onCallBackResetExchangePIN(resultCode);
		}

		@Override
		public int onCallBackResetLoginPWD(int resultCode) {
			Log.i(TAG,
					"onCallBackResetLoginPWD....result:"
							+ ResultCode.resultCodeToString(resultCode));
			return super.onCallBackResetLoginPWD(resultCode);
		}

		@Override
		public int onCallBackSignByExchange(int resultCode, String resultData) {
			Log.i(TAG, "onCallBackSignByExchange....result:"
					+ ResultCode.resultCodeToString(resultCode));
			return super.onCallBackSignByExchange(resultCode, resultData);
		}

		@Override
		public int onCallBackSignByLogin(int resultCode, String resultData) {
			Log.i(TAG, "onCallBackSignByLogin....result:"
					+ ResultCode.resultCodeToString(resultCode));
			return super.onCallBackSignByLogin(resultCode, resultData);
		}

		@Override
		public int onCallBackUnBindUser(int resultCode) {
			Log.i(TAG, "onCallBackUnBindUser....result:"
					+ ResultCode.resultCodeToString(resultCode));
			return super.onCallBackUnBindUser(resultCode);
		}

		@Override
		public int onCallBackUserLogin(int resultCode) {
			String action = Constant.appName+"UserLoginTSM";
			Intent initIntent = new Intent() ;
			initIntent.setAction(action);
			initIntent.putExtra("UserLoginCode", resultCode) ;
			context.getApplicationContext().sendBroadcast(initIntent);
			
			Log.i(TAG, action+"    onCallBackUserLogin....result:"
					+ ResultCode.resultCodeToString(resultCode));
			if(resultCode == 0){	
				Log.d(TAG, action+"     userLogin   OK " );
				isOnLogin = true ;
		}
			return super.onCallBackUserLogin(resultCode);
		}

		@Override
		public int onCallBackBindUser(int result, byte[] bidData) {
			Log.d(TAG, "用户绑定结果：" + ResultCode.resultCodeToString(result)
					+ ",绑定账号:" + new String( bidData));
			// Returns the SDK result directly instead of the superclass value.
			return result;
		}

		@Override
		public int onCallBackDecryptData(int code, byte[] data) {
			Log.d(TAG, "onCallBackDecryptData....");
			return super.onCallBackDecryptData(code, data);
		}

		@Override
		public int onCallBackEncryptData(int code, byte[] data) {
			Log.d(TAG, "onCallBackDestroySDK....");
			return super.onCallBackEncryptData(code, data);
		}

		@Override
		public void onReplyResult(int msgType, int result, byte[] data) {
			Log.i(TAG, "onReplyResult....result:"
					+ ResultCode.resultCodeToString(result));
			super.onReplyResult(msgType, result, data);
		}

	};

	/**
	 * get Token
	 * 
	 * @return
	 */
	public static String getSignLoginToken() {
		// Also overwrites the shared tsmSDK, which GeneralManager.exit4SameTime uses later.
		tsmSDK = TsmClientSDK.getTsmClientSDK();
		Log.d(TAG, "getToken ...   tsmSDK.." + tsmSDK);
		String token = null;
		if (tsmSDK != null) {
			Holder<String> holder = new Holder<String>();
			// The holder is read right after each call, so this relies on signByLogin filling it
			// synchronously. With the retries below there are at most 11 back-to-back calls with
			// no delay. The result is null if none of them fills the holder or if there is no SDK
			// instance.
			tsmSDK.signByLogin(null, holder, null);
			int index = 0;
			if (holder.value != null) {
				token = holder.value;
			} else {
				// retry up to 10 times until the SDK fills the holder
				while (holder.value == null && index < 10) {
					index++;
					tsmSDK.signByLogin(null, holder, null);
				}
				if (holder.value != null) {
					token = holder.value;
				}
			}
		}
		return token;
	}
	/**
	 * Runs off the calling thread and returns at once. The outcome arrives later in
	 * onCallBackInitSDK through the shared callBack. Push types 257 and 264 call this method.
	 */
	public static void init() {
		new Thread() {
			public void run() {
				tsmSDK = TsmClientSDK.getTsmClientSDK();
				Log.d(TAG, "tsm....ok......initSDK  start .....   ");
				Log.d(TAG,"TsmCallBack.tsmSDK .....   " + tsmSDK);
				if (tsmSDK != null) {
					tsmSDK.initSDK("", callBack);
				}
			}
		}.start();
	}
}
