/*
 * Static helpers for login state that other login code calls without an instance. They keep a
 * cached sign-in token fetched through TsmCallBack, and they read and write the private
 * SharedPreferences file "login_select" under the keys isLogin, regMobile, code and userUID. The
 * string "1#2" serves as the "unset" value: it is the default when reading a missing key, and
 * exitLogin writes it back. getErrorCode maps server result codes to display text, and for one
 * code it also clears the stored login. Each method that touches preferences reopens the file and
 * overwrites the shared static fields sharedPreferences and editor.
 */
package com.belbefen.login.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.belbefen.login.constant.Constant;
import com.belbefen.login.tsm.TsmCallBack;

import java.util.HashMap;
import java.util.Map;

public class GeneralManager {
	public static SharedPreferences sharedPreferences;
	private static SharedPreferences.Editor editor ;
	/**
	 * Cached token. Null means it was never fetched or destroyToken ran, so the next getToken asks
	 * the SDK again.
	 */
	private static String ToKen = null ;


	static String TAG = Constant.TAG ;


	/**
	 * 
	 * @return
	 *   get  user's toKen
	 */
	public static String getToken() {
		// If the SDK gives no token, ToKen stays null and every later call retries the fetch.
		if(ToKen == null){
			initToken();
		}		
		Log.d(TAG, "getToken") ;
		return ToKen ;
	}
	
	public static void initToken(){
		String toKen = TsmCallBack.getSignLoginToken();
		Log.d(TAG, "toKen="+(toKen != null)) ;
		ToKen = toKen ;
	}
	/**
	 * destory  token 
	 */
	public static void destroyToken(){
		ToKen = null ;
	}
	/**
	 * whether user is login 
	 * @return   return true is  login // return false is NOT login
	 */
	public static boolean isLogin(Context context){
		 // The cast requires an Activity. Any other Context throws ClassCastException, and the
		 // same holds in getLoginInfo, getUID and exitLogin.
		 sharedPreferences = ((Activity)context).getSharedPreferences("login_select", Activity.MODE_PRIVATE);
		 String isLogin = sharedPreferences.getString("isLogin", "1#2");	
		 Log.d(TAG, "isLogin="+isLogin) ;
		 // Only the exact string "1" counts as logged in. "1#2", which is both the missing-key
		 // default and what exitLogin writes, gives false, and so does any other value.
		 if("1#2".equals(isLogin))
			 return false ;
		 if("1".equals(isLogin))
			 return true;
		else	 
			 return false ;
	}

	/***
	 * get  use login info
	 * @return  HashMap<String, String>  
	 *   return null Is  not login   
	 *   return  map Is  login
	 */
	public static  HashMap<String, String> getLoginInfo(Context context) {
		Log.d(TAG, "getLoginInfo") ;
		 sharedPreferences = ((Activity)context).getSharedPreferences("login_select", Activity.MODE_PRIVATE);
		 String isLogin = sharedPreferences.getString("isLogin", "1#2");	
		 String regMobile = sharedPreferences.getString("regMobile", "1#2");
		 String regCode = sharedPreferences.getString("code", "1#2");
		 Log.d(TAG, "isLogin="+isLogin+"..regMobile="+regMobile) ;
		 Map<String, String> loginMap = new HashMap<String, String>() ;
		 // Null only when both values are unset. After exitLogin, code is "1#2" but regMobile is
		 // kept, so a map still comes back with regCode "1#2".
		 if("1#2".equals(regMobile) && "1#2".equals(regCode))
		 {
			 return null  ;
		 }else{
			 loginMap.put("mobile",regMobile) ;
			 loginMap.put("regCode" ,regCode ) ;
			
			 return (HashMap<String, String>) loginMap ;
		}		
	}
	/**
	 * user login UID
	 * @return  string
	 */
	public static String getUID(Context context){
		Log.d(TAG, "getUID") ;
		 sharedPreferences = ((Activity)context).getSharedPreferences("login_select", Activity.MODE_PRIVATE);
		 String uid = sharedPreferences.getString("userUID", "1#2");
		 Log.d(TAG, uid) ;
		 // Converts the "unset" value to null, so callers test for null only.
		 if("1#2".equals(uid)){
			 uid = null ;
		 }
		return uid ;
	}
	/**
	 * exit  login
	 */
	public static void exitLogin(Context context) {
		Log.d(TAG, "exitLogin") ;
		 sharedPreferences = ((Activity)context).getSharedPreferences("login_select", Activity.MODE_PRIVATE);
		 // Only isLogin and code are reset. regMobile and userUID stay stored, so getUID still
		 // returns the old id.
		 editor = sharedPreferences.edit() ;
		 editor.putString("isLogin", "1#2");	
		 editor.putString("code", "1#2");
		 // commit writes synchronously, so the reads below already see the reset values.
		 editor.commit();
		 String isLogin = sharedPreferences.getString("isLogin", "1#2");	
		 String regMobile = sharedPreferences.getString("regMobile", "1#2");
		 String regCode = sharedPreferences.getString("code", "1#2");
		 Log.d(TAG, "exitLogin   isLogin="+isLogin+"..regMobile="+regMobile+"..regCode="+regCode) ;
		
	}
	/**
	 * 
	 * @param code
	 * @return
	 *   get login error by error code
	 */
	public static String getErrorCode(Context context,int code){
		// Returned unchanged for any code without a case below.
		String loginError = "未知错误" ;
		switch (code) {
		case 61444:		
			loginError = "设备不存在" ;
			break;
		case 61445:		
			loginError =  "设备为黑名单";
			break;
		case 61446:		
			loginError =  "应用不存在";
			break;
		case 61447:		
			loginError =  "应用为黑名单";
			break;
		case 61453:		
			loginError =  " 签名验证失败";
			break;
		case 61459:		
			loginError =  "验证码错误";
			break;	
		case 61457:		
			loginError =  "会话为空";
			break;		
		case 61455:		
			loginError =  "验证码超时";
			break;		
		case 61456:		
			loginError =  "数据查询异常";
			break;
		case 61448:		
			// This case also clears the stored login before the text is returned, so context must
			// be an Activity here as well.
			loginError =  "此用户已在另外一台手机上登录,请重新登录";
			//don't return ,next step will return 
			GeneralManager.exitLogin(context);
			break;
		default:
			break;
		}
		Log.d(TAG, "loginError....."+loginError) ;
		return loginError ;
	}
	/**
	 * log the user out of the TSM SDK
	 */
	
	public static void exit4SameTime(){
		// Without an SDK instance nothing happens and isOnLogin keeps its value. logoutUser gets
		// the cached token, and getToken fetches one first if it is null.
		if(null != TsmCallBack.tsmSDK ){
			Log.d(TAG, "########      destorySDK") ;	
			TsmCallBack. tsmSDK.logoutUser(   getToken());
			TsmCallBack.isOnLogin = false ;
		}
	}
}
