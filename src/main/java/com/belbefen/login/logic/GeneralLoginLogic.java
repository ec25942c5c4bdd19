/*
 * Runs phone-number registration and login through the TSM client SDK and keeps the outcome in the
 * "login_select" SharedPreferences. The constructor registers a receiver for three broadcast
 * actions, named appName plus InitTSM, UserLoginTSM or RegisterTSM. login stores the mobile and
 * code and hands the SDK the shared callback. A successful InitTSM broadcast then calls
 * LoginOrRegister, which either registers or logs in. Each result reaches the handler as a Message
 * with the code in arg1, and a successful registration is saved. destoryLogin logs out, destroys
 * the SDK and unregisters the receiver.
 */
package com.belbefen.login.logic;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Message;
import android.util.Log;

import com.company.deepguard.TsmClientSDK;
import com.belbefen.login.constant.Constant;
import com.belbefen.login.handler.GeneralLoginCallBackHandler;
import com.belbefen.login.manager.GeneralManager;
import com.belbefen.login.tsm.TsmCallBack;

/**
 * 封装 tsm api,主要是 初始化成功 ,注册 ,登陆 用
 *
 */

public class GeneralLoginLogic {

	String TAG= Constant.TAG;
	
    //context
    public Context context ;
    /**
     * Receives one Message per result broadcast, with the result code in arg1.
     */
    public GeneralLoginCallBackHandler handler ;

    //手机登陆
    public String mobile=null;
    /**
     * Verification code from login; for a returning user, LoginOrRegister replaces it with the
     * saved one.
     */
    public String code=null;
    
    /**
     * Action-name prefix; for example, Constant.appName "myApp" gives "myAppInitTSM", which the
     * sending side must use exactly.
     */
    public String appName=null;
    
    //注册登陆状态,保存到sharedPreferences
    private SharedPreferences sharedPreferences;
    //保存到sharedPreferences编辑器
    private SharedPreferences.Editor editor;

	/**
	 * The context must be an Activity, since registration and preferences go through a cast. The
	 * receiver stays registered until destoryLogin.
	 */
	public GeneralLoginLogic(Context _context, GeneralLoginCallBackHandler _handler,String _appName) {
		context = _context;
		handler = _handler;
		appName=_appName;
		Log.d(TAG,"LoginLogic  onCreate" +"appName="+appName);
		IntentFilter myIntentFilter = new IntentFilter();
		myIntentFilter.addAction(appName+"InitTSM");
		myIntentFilter.addAction(appName+"UserLoginTSM");
		myIntentFilter.addAction(appName+"RegisterTSM");
		// The receiver is not exported (below API 33 through a signature permission only this app
		// holds), so broadcasts from other apps are not delivered to it.
		if (Build.VERSION.SDK_INT >= 33) {
			((Activity)context).registerReceiver(mInitTSMReceiver, myIntentFilter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			((Activity)context).registerReceiver(mInitTSMReceiver, myIntentFilter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
		}
	  
	}

	
	public void login(String _mobile, String _code) {
		mobile = _mobile;
		code = _code;
		Log.d(TAG,"start init tsm sdk");
		// mobile and code are only stored here; they are used once the InitTSM broadcast with code
		// 0 triggers LoginOrRegister.
		TsmClientSDK.setDataPushCallBack((Activity)context,TsmCallBack.callBack, null);
	}
		
	public void LoginOrRegister(){
		sharedPreferences = ((Activity)context).getSharedPreferences("login_select",
		Context.MODE_PRIVATE);
		// "1#2" is the default returned when a key is missing. Only "1" counts as registered, and
		// any other stored value does nothing. The saved registration logs in only its own mobile;
		// another user registers with his own.
		String isLogin = sharedPreferences.getString("isLogin", "1#2");
		String regMobile = sharedPreferences.getString("regMobile", "1#2");
		String regCode = sharedPreferences.getString("code", "1#2");
		Log.d(TAG,"isLogin="+isLogin+"..regMobile="+regMobile+"..regCode=***");
		if("1#2".equals(isLogin) || !regMobile.equals(mobile)){
			//未注册
			Log.d(TAG,"register....start.............");
			userRegister();
		}else if("1".equals(isLogin)){
		
			//已经注册,登陆
			mobile=regMobile;
			code=regCode;
			userLogin();
		
		}
	}
	/**
	 * 用户注册
	 */
	public void userRegister(){
		Log.d(TAG,"mobile=" + mobile + "..code=***");
		// TsmCallBack.tsmSDK must be non-null. res is only logged, and the outcome arrives later
		// as the RegisterTSM broadcast.
		int res = TsmCallBack.tsmSDK.registerUser(mobile, code, TsmCallBack.callBack);
		Log.d(TAG,"register  result  " + res);
		Log.d(TAG,"isWating4Register...start....");
	}
	/**
	 * 用户注册 成功  保存
	 */
	public void registerOk(){
		Log.d(TAG,"register   ok   save status  ,  to ..........");
		sharedPreferences = ((Activity)context).getSharedPreferences("login_select",
		Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
		editor.putString("regMobile", mobile);
		editor.putString("code", code);
		editor.putString("isLogin", "1");
		// Saves whatever UID TsmCallBack holds when the register broadcast is handled.
		editor.putString("userUID", TsmCallBack.userUID);
		editor.commit();
		// These read-backs serve only the log line below.
		String isLogin = sharedPreferences.getString("isLogin", "1#2");
		String regMobile = sharedPreferences.getString("regMobile", "1#2");
		String eregCode = sharedPreferences.getString("code", "1#2");
		String userUID = sharedPreferences.getString("userUID", "1#2");
		Log.d(TAG,"isLogin="+isLogin+"..regMobile="+regMobile
				+"..code=***"+"..userUID="+userUID);
	}
	/**
	 * 用户登陆
	 */
	public void userLogin() {
		Log.d(TAG,"mobile=" + mobile + "..code=***");
		// The outcome arrives later as the UserLoginTSM broadcast, which also saves the UID.
		int res = TsmCallBack.tsmSDK.userLogin(mobile, code, TsmCallBack.callBack);
		Log.d(TAG,"userLogin  result  " + res);
		Log.d(TAG,"isWating4Login... start ");
	}
	
	/**
	 * 销毁登陆  资源 
	 */
	public void destoryLogin() {
		// SDK teardown is skipped when no SDK exists, but the receiver is still unregistered
		// below.
		if (TsmCallBack.tsmSDK != null) {
			Log.d(TAG,"############################# destorySDK");
			TsmCallBack.tsmSDK.logoutUser(GeneralManager.getToken());
			TsmCallBack.tsmSDK.destroySDK(null);
			TsmCallBack.isOnLogin = false;
		}
		//销毁广播接收器资源
		Log.d(TAG,"########      destory    mInitTSMReceiver");
		if(mInitTSMReceiver!=null){
			// Android throws IllegalArgumentException when unregistering a receiver that is no
			// longer registered, so call this once per instance.
			context.unregisterReceiver(mInitTSMReceiver);
		}
	}


	// 初始化回调状态的广播处理类
	public BroadcastReceiver mInitTSMReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive (Context ctx,Intent intent) {
			// Runs on the main thread. The three checks are independent, and an intent has one
			// action, so at most one branch runs.
			int init_code;
			int register_code;
			int userlogin_code;
			//初始化通知
			if((appName+"InitTSM").equals(intent.getAction())){
			    //广播入口最好不要做繁重的工作
				init_code = intent.getIntExtra("initCode", -1);
 	            Log.d(TAG,appName+"InitTSM"+"    TSM### init receive  code="+init_code);
				if(init_code==0){
                    	          Log.d(TAG,"init is ...  OK ......\u3002\u3002\u3002\u3002\u3002");
                                    //开始注册或登陆
				    LoginOrRegister();
				}else{
                                    //发送到主线程更新UI或处理
					Message msg = new Message();
					msg.what=Constant.MSG_TSM_INIT;
					msg.arg1=init_code;
					handler.sendMessage(msg);
				}
			}
			//注册状态回调
			if((appName+"RegisterTSM").equals(intent.getAction())){
				register_code = intent.getIntExtra("registerCode", -1);
 	            Log.d(TAG,appName+"RegisterTSM"+"   TSM### Register receive  code="+register_code);
				// The handler is told before registerOk runs, and for every code; preferences are
				// written only when the code is 0.
				Message msg = new Message();
				msg.what=Constant.MSG_USER_REGISTER;
				msg.arg1=register_code;
				handler.sendMessage(msg);
				if(register_code==0){
				registerOk();
				}
			}
			//用户登陆回调
			if((appName+"UserLoginTSM").equals(intent.getAction())){
				userlogin_code = intent.getIntExtra("UserLoginCode", -1);
 	            Log.d(TAG,appName+" UserLoginTSM"+"  TSM### UserLogin receive  code="+userlogin_code);

			  // userUID is saved whatever userlogin_code says, and before the handler is told.
			  Log.d(TAG,"login   ok   save uid  ,  to ..........");
			  sharedPreferences = ((Activity)context).getSharedPreferences("login_select",
	  		  Context.MODE_PRIVATE);
	  		  editor = sharedPreferences.edit();
	  		  editor.putString("userUID", TsmCallBack.userUID);
	  		  editor.commit();
	  		  String isLogin = sharedPreferences.getString("isLogin", "1#2");
	  		  String regMobile = sharedPreferences.getString("regMobile", "1#2");
	  		  String regCode = sharedPreferences.getString("code", "1#2");
	  		  String userUID = sharedPreferences.getString("userUID", "1#2");
	  		  Log.d(TAG,"isLogin="+isLogin
	  				  +"..regMobile="+regMobile
	  				  +"..code=***"
	  				  +"..userUID="+userUID);
	  		Message msg = new Message();
			msg.what=Constant.MSG_USER_LOGIN;
			msg.arg1=userlogin_code;
			handler.sendMessage(msg);
				
			}
		}
	};

	
	

}
