/*
 * Receives result messages from the TSM initialization, registration and login flow, and routes
 * each by its what code to a hook, with arg1 as the result code. Messages with any other what
 * value are ignored. Each private three-argument method drops arg2 and obj and calls the public
 * one-argument method. Those public methods only log the code and return it by default, and a
 * subclass overrides them to react.
 */
package com.belbefen.login.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.belbefen.login.constant.Constant;

/**
 * Tsm  api  初始化 & 注册 & 登陆  handler
 *
 */

public class GeneralLoginCallBackHandler extends Handler {

	String TAG= Constant.TAG;

    public GeneralLoginCallBackHandler() {
        super();
    }

    public GeneralLoginCallBackHandler(Looper looper) {
        super(looper);
    }
    
    /**
     * Runs on the looper given to the constructor, or on the creating thread's looper for the
     * no-argument constructor.
     */
    public void handleMessage(Message callBack) {
		Log.d(TAG,"callback.... callBack.what="+callBack.what);
		int my_arg1=callBack.arg1;
	 	int my_arg2=callBack.arg2;
		Object my_obj=callBack.obj;
		if (callBack.what == Constant.MSG_USER_REGISTER) {
			onCallBackUserRegister(my_arg1,my_arg2,my_obj);
		} else if (callBack.what == Constant.MSG_USER_LOGIN) {
			onCallBackUserLogin(my_arg1,my_arg2,my_obj);
		} else if (callBack.what == Constant.MSG_TSM_INIT) {
			onCallBackInitSDK(my_arg1,my_arg2,my_obj);
		}
	}
	
	private void onCallBackInitSDK(int resultCode,int arg2,Object obj) {
		resultCode=onCallBackInitSDK(resultCode);
	}
	/**
	 * GeneralLoginLogic sends this message only for a non-zero init code; success goes straight to
	 * LoginOrRegister.
	 */
	public int onCallBackInitSDK(int resultCode) {
		Log.d(TAG,"onCallBackInitSDK="+resultCode);
		return resultCode;
	}

	private void onCallBackUserRegister(int resultCode,int arg2,Object obj) {
		resultCode=onCallBackUserRegister(resultCode);
	}
	public int onCallBackUserRegister(int resultCode) {
		Log.d(TAG,"onCallBackUserRegister="+resultCode);
		return resultCode;
	}

	private void onCallBackUserLogin(int resultCode,int arg2,Object obj) {
		resultCode=onCallBackUserLogin(resultCode);
	}
	public int onCallBackUserLogin(int resultCode) {
		Log.d(TAG,"onCallBackUserLogin="+resultCode);
		return resultCode;
	}
}
