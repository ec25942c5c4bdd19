package com.belbefen.login.manager;

import android.content.Context;
import android.util.Log;

import com.belbefen.login.constant.Constant;
import com.belbefen.login.handler.GeneralLoginCallBackHandler;
import com.belbefen.login.logic.GeneralLoginLogic;
import com.belbefen.login.tsm.TsmCallBack;

/**
 *this class logs the user in to the server
 */

public class GeneralLoginManager {
	String TAG = Constant.TAG ;
	public GeneralLoginCallBackHandler handler  ;
	public GeneralLoginLogic loginLogic = null ;
	public Context context = null ;
	/**
	 * 
	 * @param _context
	 * @param _handler
	 * @param _appName  =Appname
	 */
	public GeneralLoginManager (Context _context , GeneralLoginCallBackHandler _handler,String _appName){
		 super() ;
		 context = _context ;
		 handler = _handler ;
		 // Set the static context first, because TsmCallBack sends its broadcasts through it.
		 TsmCallBack.context = _context;
		 Log.d(TAG, "LoginManager  onCreate") ;
		 // Constant.appName is set only after this call. It is process-wide: TsmCallBack prefixes
		 // its broadcast actions with it, and each new manager overwrites it.
		 loginLogic = new GeneralLoginLogic(_context  ,  _handler ,_appName) ;
		 
		 /**
		  * use  appname  to  different  log
		  */
		 Constant.appName = _appName ;
		 Log.d(TAG, "Constant.appName="+Constant.appName) ;
	}
	/**
	 * login to server
	 * @param mobile
	 * @param code
	 */
	public void Login(String mobile , String code ){
		Log.d(TAG, "Login   mobile="+mobile) ;
		loginLogic.login( mobile ,  code);
	}
	
	public void destorySDK() {
		loginLogic.destoryLogin();		
	}
	

}
