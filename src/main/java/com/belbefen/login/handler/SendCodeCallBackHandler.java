/*
 * Handles the send-code result. A message with what MSG_USER_SENDCODE passes its arg1 to the
 * overridable onCallBackSendCode, which by default logs the code and returns it. Other messages
 * are ignored.
 */
package com.belbefen.login.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.belbefen.login.constant.Constant;

/**
 * send  code 
 *
 */
public class SendCodeCallBackHandler extends Handler {

	String TAG= Constant.TAG;

    public SendCodeCallBackHandler() {
        super();
    }
    
    public SendCodeCallBackHandler(Looper looper) {
        super(looper);
    }
    
    public void handleMessage(Message callBack) {
		Log.d(TAG,"callBack.what="+callBack.what);
		int my_arg1=callBack.arg1;
	 	int my_arg2=callBack.arg2;
		Object my_obj=callBack.obj;
		if (callBack.what == Constant.MSG_USER_SENDCODE) {
			onCallBackSendCode(my_arg1,my_arg2,my_obj);
			
		} 
	}


	private void onCallBackSendCode(int resultCode,int arg2,Object obj) {
		resultCode=onCallBackSendCode(resultCode);
	}
	public int onCallBackSendCode(int resultCode) {
		Log.d(TAG,"onCallBackSendCode="+resultCode);
		return resultCode;
	}
}
