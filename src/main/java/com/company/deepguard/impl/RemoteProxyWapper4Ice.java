/*
 * Implements RemoteProxy by sending request messages synchronously through a new UCASClientProxy
 * for each call. Each outgoing operation fills a request object, tags an AccMsgHeader with a
 * service ID, and maps the reply to a result code: 0 on success, the server's own Result when it
 * is non-zero, or 0x10001 when no reply arrives. On success some operations also build a profile
 * object and pass it to the Business callback with a message ID. initRemoteProxy must run first,
 * because it stores the Context and callback that later calls read and starts the shared
 * AccessSapContext with four push handlers. Several methods take the same '#'-separated sign
 * string and read fixed fields from it.
 */
package com.company.deepguard.impl;

import IceUtilInternal.Base64;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.company.deepguard.api.AppProfile;
import com.company.deepguard.api.AppProfiles;
import com.company.deepguard.api.CertProfile;
import com.company.deepguard.api.SystemProfile;
import com.company.deepguard.api.UserContext;
import com.company.deepguard.api.UserProfile;
import com.company.deepguard.core.Business;
import com.company.deepguard.core.RemoteProxy;
import com.pelsavia.iceimpl.framework.terminal.AccessSapContext;
import com.pelsavia.iceimpl.framework.util.UCASClientProxy;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.tsm.iceintf.message.SlcHttpAccessReq;
import com.pelsavia.tsm.iceintf.message.SlcHttpAccessResp;
import com.pelsavia.tsm.iceintf.terminal.SlcAccountRec;
import com.pelsavia.tsm.iceintf.terminal.SlcAppInitReq;
import com.pelsavia.tsm.iceintf.terminal.SlcAppInitResp;
import com.pelsavia.tsm.iceintf.terminal.SlcApplyCredCfm;
import com.pelsavia.tsm.iceintf.terminal.SlcApplyCredNReq;
import com.pelsavia.tsm.iceintf.terminal.SlcApplyCredReq;
import com.pelsavia.tsm.iceintf.terminal.SlcApplyCredResp;
import com.pelsavia.tsm.iceintf.terminal.SlcApplyTransCredReq;
import com.pelsavia.tsm.iceintf.terminal.SlcApplyTransCredResp;
import com.pelsavia.tsm.iceintf.terminal.SlcBindAcountCfm;
import com.pelsavia.tsm.iceintf.terminal.SlcBindAcountReq;
import com.pelsavia.tsm.iceintf.terminal.SlcBindAcountResp;
import com.pelsavia.tsm.iceintf.terminal.SlcCommonResp;
import com.pelsavia.tsm.iceintf.terminal.SlcDeviceInfoRec;
import com.pelsavia.tsm.iceintf.terminal.SlcPasswordResetReq;
import com.pelsavia.tsm.iceintf.terminal.SlcPushAppCfgToTerminalReq;
import com.pelsavia.tsm.iceintf.terminal.SlcSysInitReq;
import com.pelsavia.tsm.iceintf.terminal.SlcSysInitResp;
import com.pelsavia.tsm.iceintf.terminal.SlcUserLoginReq;
import com.pelsavia.tsm.iceintf.terminal.SlcUserLoginResp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class RemoteProxyWapper4Ice implements RemoteProxy {

	//模拟  ice 的 转态 
	public static boolean STATE_ICE = false;
	
	/**
	 * sysInit sends only while this is false and sets it to true on the first successful reply, so
	 * later sysInit calls skip the request and return 0x10001.
	 */
	public static boolean AGENT_INIT = false;
	
	/**
	 * Set in initRemoteProxy from AccessSapContext.getContext(); no other method in this class
	 * reads it.
	 */
	private AccessSapContext  asc  ; 
	
	/**
	 * Stays null until initRemoteProxy runs; sysInit and appInit need it to read ConfigInfos.
	 */
	private Context context = null ;
	
	/**
	 * Because the field is volatile, a callback written by initRemoteProxy on one thread is
	 * visible to appInit's second null check on another thread. Most other methods call
	 * sendMessage on it without a null check.
	 */
	private volatile Business callback = null ; 
	
	/**
	 * Builds the device ID from ConfigInfos, normalises it with getDeviceID, then appends '#' and
	 * platformAppID when that ID is non-empty. For example, a stored ID "0", an IMSI "12345" and a
	 * platformAppID "A1" give "12345#A1". When initContext does not throw, the method returns 0.
	 */
	@Override
	public int initRemoteProxy(Context context, Business callback,
			Properties props) {
		Log.e("AgentTsmSDK", "initRemoteProxy");
		int resultCode = 0 ; 
		this.context = context ; 
		Log.e("callback","1:"+(this.callback == null));
		this.callback = callback ; 
		String platformSign = props.getProperty("platformSign") ;
		String devId = ConfigInfos.getInstance(context).getDeviceid(); 
		devId = getDeviceID(devId, context) ;
		String platformAppID = props.getProperty("platformAppID");
		if(platformAppID != null && platformAppID.length() > 0){
			devId += '#'+platformAppID;
		}
		Log.e("AgentTsmSDK", String.format("initRemoteProxy , context == [%s]  , callback == [%s]  , platformSign == [%s]", context , callback, platformSign)) ; 
		Log.e("AgentTsmSDK", "initContext serverURL : " + ConfigInfos.getInstance(context).getStringForName("serverURL"));
		asc = AccessSapContext.getContext() ;
		// If initContext throws IOException, it is printed and 0x10001 is returned without
		// registering the push services or calling start().
		try {
			asc.initContext(devId, platformSign, ConfigInfos.getInstance(context).getStringForName("serverURL"), new EventHandleForICE(callback));
		} catch (IOException e) {
			e.printStackTrace();
			return 0x10001;
		}
		// The four push services are registered on the shared context before start(), and each
		// handler is constructed with this proxy.
		asc.RegisterService(29999, new SecurityProfilesPushHandle(this));
		asc.RegisterService(29998, new ImplicitApplyCertPushHandle(this));
		asc.RegisterService(29997, new ExplicitApplyCertPushHandle(this));
		asc.RegisterService(29996, new BindAcountPushHandle(this));
		asc.start();
		Log.e("AgentTsmSDK", String.format("initRemoteProxy is run over , resultCode is = [%#X]" ,resultCode));
		return resultCode;
	}
	
	/**
	 * A null ID becomes "0". A non-numeric ID, or any numeric ID other than zero, comes back
	 * unchanged. Only an ID that parses to zero is replaced, and only by a non-null IMSI that
	 * parses to a non-zero value. For example, "000" with IMSI "12345" gives "12345", and "000"
	 * with a null IMSI gives "000". A non-numeric IMSI throws NumberFormatException out of this
	 * method.
	 */
	private String getDeviceID(String devId,Context context){
		if(devId == null){
			devId = "0";
		}
		long deviceID;
		try {
			deviceID = Long.parseLong(devId); 
		}catch(Exception e){
			return devId;
		}
		if(deviceID == 0){
			String imsi = devId;
			if( deviceID == 0){
				imsi = ConfigInfos.getInstance(context).getImsi(); // 设备ID为0时改用IMSI
				if(imsi != null){
					deviceID = Long.parseLong(imsi);
				}
			}
			if(deviceID != 0 ){
				devId = imsi ; 
			}
		}
		return devId;
	}
	
	

	@Override
	public int destroyRemoteProxy(Context context) {
		Log.d("AgentTsmSDK", "destroyRemoteProxy");
		// 没有实现回收资源
		return 0;
	}

	/**
	 * Sends service 30001 with deviceID plus '#'+appID (when appID is non-empty), the device
	 * details and eccPointA. The request goes out only when STATE_ICE is true and AGENT_INIT is
	 * false; otherwise resp stays null and the method returns 0x10001. A reply with Result 0
	 * produces a SystemProfile with message ID 258 carrying EccPointB and AccessNo, which is sent
	 * to the callback. Any non-zero Result also yields 0x10001, not the server's code.
	 */
	@Override
	public int sysInit(String deviceID, String eccPointA, String appID) {
		// 与ICE 相关 
		Log.d("AgentTsmSDK", "sysInit is start");
		int resultCode = 0;
		SlcSysInitReq req;
		SlcSysInitResp resp = null;
		Log.d("AgentTsmSDK", "sysInit , context == "+context+" , callback == "+callback);
		String imsi= ConfigInfos.getInstance(context).getImsi();
		String imei= ConfigInfos.getInstance(context).getImei(); // 可能为null
		AccMsgHeader msg = new AccMsgHeader();
		msg.ServiceID = 30001;
		msg.MessageID = 0;
		req = new SlcSysInitReq();
		String device = deviceID;
		if(appID != null && appID.length() > 0){
			device += '#'+appID;
		}
		req.DevID = device;
		SlcDeviceInfoRec deviceInfo = new SlcDeviceInfoRec(Build.VERSION.RELEASE, "3.0", Build.MANUFACTURER, Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), imei, imsi);
		req.DeviceInfo = deviceInfo;
		req.Version = ConfigInfos.getInstance(context).getAgentVersion();
		req.EccPointA = eccPointA;
		Log.d("AgentTsmSDK", String.format("sysInit SlcSysInitReq = DevID : [%s] , Version : [%s] , EccPointA : [%s] " ,
				req.DevID , req.Version , req.EccPointA)) ;
		UCASClientProxy clientProxy = new UCASClientProxy();
		Log.d("AgentTsmSDK", "sysInit is run start 2 , clientProxy  == "+clientProxy +" , msg == "+msg +" , EccPointA == "+req.EccPointA);
		try {
			if (STATE_ICE && !AGENT_INIT) {
				Log.d("AgentTsmSDK", "sysInit is run start InvokeSync is start !");
				resp = (SlcSysInitResp) clientProxy.InvokeSync(msg, req,
						SlcSysInitResp.class);
				// This log line dereferences resp.AgentVer. An exception here is caught below, but
				// resp keeps the reply already assigned, so the reply is still processed.
				String log = String
						.format("sysInit SlcSysInitResp , Result : [%#X] , DownUrl : [%s] , UpgradeFlag : [%d] , Version : [%s] , AccessNo : [%s] , EccPointB : [%s] , IsForbidden : [%d] , Parameter : [%s]",
								resp.Result, resp.AgentVer.DownUrl,
								resp.AgentVer.UpgradeFlag,
								resp.AgentVer.Version, resp.AccessNo,
								resp.EccPointB, resp.IsForbidden,
								resp.Parameter);
				Log.d("AgentTsmSDK", log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		if (resp != null && resp.Result == 0) {
			

			// This line is reached only when the request was sent, which requires AGENT_INIT to be
			// false, so the flip always leaves it true.
			AGENT_INIT = !AGENT_INIT;
			SystemProfile systemProfile = new SystemProfile() ;
			systemProfile.setResultCode(0);
			systemProfile.setTranID(System.currentTimeMillis());
			systemProfile.setMsgID(258);
			systemProfile.setEccPointB(resp.EccPointB);
			systemProfile.setAccessNO(resp.AccessNo);
			String log = String.format("sysInit eccPointB=[%s] eccPointA=[%s] accessNO=[%s]" ,resp.EccPointB ,eccPointA,resp.AccessNo ) ;
			Log.d("AgentTsmSDK", log);
			// The forbidden check comes first: a forbidden reply returns 0x20004 and skips the
			// upgrade fields even when UpgradeFlag is 1.
			if(resp.IsForbidden == 1){  //sdk禁用
				resultCode = 0x20004 ;
				systemProfile.setResultCode(resultCode);
				
			} else if(resp.AgentVer.UpgradeFlag == 1){
				resultCode = 0 ; 
				systemProfile.setResultCode(resultCode);
				systemProfile.setVersion(resp.AgentVer.Version);
				systemProfile.setAgentUpgradeURL(resp.AgentVer.DownUrl); //升级链接
				systemProfile.setAccessNO(resp.AccessNo);
				systemProfile.setEccPointB(resp.EccPointB) ; 
				Log.d("AgentTsmSDK", "updata agent 1") ;
			}
			Log.d("AgentTsmSDK", String.format("sysInit is run start 3 , resultCode is = [%#X]" ,resultCode));
			callback.sendMessage(systemProfile.getMsgID(), systemProfile);
			Log.d("AgentTsmSDK", "updata agent 2") ;
			
		}else{
			resultCode = 0x10001 ;
			
		}
		
		Log.d("AgentTsmSDK", String.format("sysInit is run over , resultCode is = [%#X]" ,resultCode));
		return resultCode;
	}

	/**
	 * Sends service 30103 and retries until a reply object arrives. Only a null reply triggers a
	 * retry; a reply with a non-zero Result ends the loop at once.
	 */
	@Override
	public int appInit(String deviceID, String appID) {
		// 与ICE 相关
		Log.d("AgentTsmSDK", "appInit.appID="+appID);
		int resultCode = 0;
		SlcAppInitReq req;
		SlcAppInitResp resp = null;
		Log.d("AgentTsmSDK", String.format("appInit is run start , resultCode is = %#X" , resultCode));
		AccMsgHeader msg = new AccMsgHeader();
		msg.ServiceID = 30103;
		msg.MessageID = 0;
		req = new SlcAppInitReq() ;
		req.AppID = appID;
		req.DevID = deviceID;
		UCASClientProxy clientProxy = new UCASClientProxy();
		
		// 按配置的次数和间隔重试
		String t_retry = ConfigInfos.getInstance(context).getStringForName("tsm_retry_count") ; 
		String t_waittime = ConfigInfos.getInstance(context).getStringForName("tsm_wait_time") ;
		if(t_retry==null)
		{
			t_retry = "10";
		}
		if(t_waittime==null){
			t_waittime = "500";
		}
		
		// With the defaults this makes up to 10 attempts, each followed by a 500 ms sleep when it
		// fails, so about 5 s before the method gives up. A retry count of 0 or below never equals
		// x, so the loop runs until a reply arrives.
		for(int x = 1;;x++){
			try {
				resp = (SlcAppInitResp) clientProxy.InvokeSync(msg, req, SlcAppInitResp.class);
				 
			}catch(Exception e){
				Log.e("AgentTsmSDK", e.getMessage()+"  "+e.toString());
			}
			if(resp != null)
			{
				break;
			} 
			else
			{  
				try{
					// A non-numeric wait time throws inside this try and is ignored, so attempts
					// run with no pause; a non-numeric retry count throws out of appInit at the
					// check below.
					Thread.sleep(Integer.parseInt(t_waittime));
				}catch(Exception e)
				{ 
				}
				Log.d("Constant.AgentTag", String.format("失败,重连:第%s次", x));
				if(x==Integer.parseInt(t_retry))
				{
					break;
				}
			}
		}
		
		
		
		// A blacklisted app still gets its AppProfile (message ID 1) sent, with result code
		// 0x3000B in the profile, while the method itself returns 11.
		if (resp != null && resp.Result == 0) {
			AppProfile profile = new AppProfile();
			profile.setTranID(System.currentTimeMillis());
			profile.setMsgID(1);
			profile.setAppID(req.AppID);
			if (resp.IsInBlackList == 1) {
				profile.setResultCode(0x3000B);
				resultCode = 11;
			} else {
				resultCode = 0;
				profile.setResultCode(resultCode);
			}
			Log.e("callback","2:"+(callback == null));
			// The callback is checked only once, before a single 2 s wait. sendMessage is called
			// afterwards only if it has been set by then.
			if(callback == null){
				try {
					Log.e("callback","3:callback==null 休眠2秒");
					Thread.sleep(2000);
					Log.e("callback","4:"+(callback == null));
				} catch (InterruptedException e) {

				}
			}
			if(callback != null){
				callback.sendMessage(profile.getMsgID(), profile);
			}
			 
		} else if (resp != null && resp.Result != 0) {
			resultCode = getResultCode(resp.Result);
		} else {
			resultCode = 0x10001;
		}
		Log.d("AgentTsmSDK",
				String.format("ICE appInit is over , resultCode :[%#X] ", resultCode));
		return resultCode;
	}

	/**
	 * Reads userContext before anything else, so it must not be null. An access type of 1 takes
	 * the explicit path (service 30003, password and account). Any other value takes the implicit
	 * path (service 30002, SID). A missing reply returns 0x10001 and a non-zero Result is passed
	 * through; neither sends a callback.
	 */
	@Override
	public int applyLoginCert(String deviceID, String appID, String SID,
			UserContext userContext, String publicKey) {
		// 与ICE 相关
		Log.d("AgentTsmSDK", "applyLoginCert start");
		int resultCode = 0 ; 
		SlcApplyCredNReq reqNormal ; 
		SlcApplyCredResp resp = null ;
		SlcApplyCredCfm respExpl = null ; 
		AccMsgHeader msg = new AccMsgHeader();
		msg.MessageID = 0;
		UCASClientProxy clientProxy = new UCASClientProxy();
		if(userContext.getAccessType() == 1){ //显示申请
			msg.ServiceID = 30003;
			reqNormal = new SlcApplyCredNReq();
			reqNormal.DevID = deviceID;
			reqNormal.AppID = appID;
			reqNormal.publicKey = publicKey;
			reqNormal.Password = userContext.getPassWD();
			SlcAccountRec accountInfo = new SlcAccountRec(userContext.getAccountType(), userContext.getUserName()) ;
			reqNormal.AccountInfo = accountInfo;
			String log = String.format("Explicit applyLoginCert deviceID=[%s] appID=[%s] publicKey=[%s] passswd[%s] userName=[%s]",deviceID,appID,publicKey,"******",userContext.getUserName());
			Log.d("AgentTsmSDK",log);
			try {
				respExpl = (SlcApplyCredCfm) clientProxy.InvokeSync(msg, reqNormal, SlcApplyCredCfm.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (respExpl != null && respExpl.Result == 0) {
				Log.d("AgentTsmSDK", "applyLoginCert over, SlcApplyCredResp == "+respExpl.toString());
				Log.d("AgentTsmSDK", "applyLoginCert over, SlcApplyCredResp == "+(respExpl.AccountList == null ? "null" : String.valueOf(respExpl.AccountList.length)));
				// Builds a confirmation from the reply's CredID and UID plus this appID and runs
				// it through replyApplyCert, which sends a message ID 3 profile. The method's
				// result then depends on cfm1.Result, which is never set here.
				SlcApplyCredCfm cfm1 = new SlcApplyCredCfm();
				cfm1.CredID = respExpl.CredID;
				cfm1.UID = respExpl.UID;
				cfm1.AppID = appID;
				
				SlcCommonResp commonResp1 = new SlcCommonResp() ;
				resultCode = replyApplyCert(cfm1, commonResp1) ; 
				if(resultCode==0)
				{
					
					Long tranID = System.currentTimeMillis() ;
					UserProfile userProfile = new UserProfile() ;
					userProfile.setTranID(tranID);
					userProfile.setMsgID(5) ;
					userProfile.setResultCode(0);
					userProfile.setAppID(appID);
					userProfile.setUserID(respExpl.UID);
					userProfile.setCertID(respExpl.CredID);
					// The message ID 5 profile is sent only when replyApplyCert returned 0 and the
					// reply lists at least one account. Every listed account becomes a UserContext
					// with access type 1 and the shared tranID.
					if(respExpl.AccountList!=null&&respExpl.AccountList.length>0){
						List<UserContext> list = new ArrayList<UserContext>() ;
						for (int i = 0; i < respExpl.AccountList.length; i++) {
							UserContext uc = new UserContext() ;
							uc.setAccessType(1);  //Explicit
							uc.setTranID(tranID);
							uc.setAccountType(respExpl.AccountList[i].AccountType);
							uc.setUserName(respExpl.AccountList[i].AccountNO);
							list.add(uc) ;
						}
						userProfile.setUsers(list); 
						Log.d("callback.sendMessage","appID="+appID);
						callback.sendMessage(userProfile.getMsgID(), userProfile); 
					}
				}
				
			} else if (respExpl != null && respExpl.Result != 0) {
				resultCode = getResultCode(respExpl.Result);
			} else {
				resultCode = 0x10001;
			}
			
		}else {
			msg.ServiceID = 30002;
			String log = String.format("Implicit applyLoginCert deviceID=[%s] appID=[%s] publicKey=[%s] SID = [%s]",deviceID,appID,publicKey,SID) ;
			Log.d("AgentTsmSDK",log);
			SlcApplyCredReq normalReq = new SlcApplyCredReq(appID, deviceID, SID, publicKey) ;
			try {
				resp = (SlcApplyCredResp) clientProxy.InvokeSync(msg, normalReq, SlcApplyCredResp.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (resp != null && resp.Result == 0) {
				// Only when the server reports that it sent an SMS does the UI get a CertProfile
				// with message ID 261, carrying the verify URL and ApplyID as text. Either way the
				// result stays 0.
				if(resp.IsSendSMS == 1){
					// call back UI 
					Log.d("AgentTsmSDK", "applyLoginCert over, SlcApplyCredResp == "+resp.Result+" , resp.IsSendSMS =="+resp.IsSendSMS+" , resp.ApplyID == "+resp.ApplyID+", resp.CredID == "+resp.CredID+" , resp.VerifyUrl == "+resp.VerifyUrl);
					
					CertProfile certProfile = new CertProfile() ;
					certProfile.setTranID(System.currentTimeMillis());
					certProfile.setMsgID(261);
					certProfile.setDeviceID(deviceID);
					certProfile.setAppID(appID);
					certProfile.setCertID(resp.CredID);
					certProfile.setApplyID(String.valueOf(resp.ApplyID));
					certProfile.setVerifyURL(resp.VerifyUrl);
					callback.sendMessage(certProfile.getMsgID(), certProfile) ;
				}
				Log.d("AgentTsmSDK", "applyLoginCert over, SlcApplyCredResp == "+String.format("%#X", resp.Result)+" , resp.IsSendSMS =="+resp.IsSendSMS+" , resp.ApplyID == "+resp.ApplyID+", resp.CredID == "+resp.CredID+" , resp.VerifyUrl == "+resp.VerifyUrl);
				
			} else if (resp != null && resp.Result != 0) {
				resultCode = getResultCode(resp.Result);
			} else {
				resultCode = 0x10001;
			}
		}
		Log.d("AgentTsmSDK",
				String.format("ICE applyLoginCert is over , resultCode :[%#X] ", resultCode));
		return resultCode;
	}

	/**
	 * Sends service 30101 and returns 0 on success without any callback.
	 */
	@Override
	public int applyExchangeCert(String loginSign, String publicKey) {
		Log.d("AgentTsmSDK", "ICE applyExchangeCert is start");
		int resultCode = 0 ; 
		SlcApplyTransCredResp resp = null ;
		String appID = null ; 
		String deviceID = null ;
		String CredID = null ; 
		String UID = null ;
		String SID = null ; 
		AccMsgHeader msg = new AccMsgHeader();
		msg.ServiceID = 30101;
		msg.MessageID = 0;
		// The sign must split into exactly 8 fields. Field 2 is the device ID, 3 the app ID, 4 the
		// cred ID, 5 the UID and 6 the SID, so "a#b#D#A#C#U#S#z" gives DevID D, AppID A, CredID C,
		// UID U and SID S. With any other count those fields stay null, but the request is still
		// sent with the whole sign as SignData. String.split drops trailing empty fields, so a
		// sign ending in "#" counts fewer than 8.
		if(loginSign !=null){
			String[] sign = loginSign.split("#");
			if(sign.length == 8){
				appID = sign[3];
				deviceID = sign[2];
				CredID = sign[4];
				UID = sign[5];
				SID = sign[6];
			}
		}
		SlcApplyTransCredReq req = new SlcApplyTransCredReq() ; 
		req.AppID = appID;
		req.DevID = deviceID;
		req.CredID = CredID;
		req.UID = UID;
		req.SID = SID;
		req.PublicKey = publicKey;
		req.SignData = loginSign;
		UCASClientProxy clientProxy = new UCASClientProxy();
		String log = String.format("ICE applyExchangeCert , loginSign[%s],publicKey[%s],AppID[%s],DevID[%s],CredID[%s],UID[%s],SID[%s]" , loginSign, publicKey,appID,deviceID,CredID,UID,SID);
		Log.d("AgentTsmSDK",log);
		try {
			resp = (SlcApplyTransCredResp) clientProxy.InvokeSync(msg, req, SlcApplyTransCredResp.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(resp != null && resp.Result == 0){
			
		}else{
			if(resp !=null&&resp.Result!=0)
				resultCode = getResultCode(resp.Result) ;
			else
				resultCode = 0x10001 ; 
		}
		Log.d("AgentTsmSDK",String.format("ICE applyExchangeCert is over , resultCode :[%#X] ", resultCode));
		return resultCode;
	}

	/**
	 * Sends service 30100 with the same 8-field sign layout as applyExchangeCert. On success it
	 * sends a message ID 5 UserProfile whose user ID is the UID sent.
	 */
	@Override
	public int userLogin(String loginSign, String passwd, String verifyCode) {
		// 与ICE 相关
		
		Log.e("AgentTsmSDK", "ICE call userLogin start loginSign="+loginSign);
		int resultCode = 0 ; 
		String appID = null ;
		String deviceID = null ; 
		String CredID = null ;
		String UID = null ; 
		SlcUserLoginResp resp = null ; 
		AccMsgHeader msg = new AccMsgHeader();
		msg.ServiceID = 30100;
		msg.MessageID = 0;
		if(loginSign != null){
			String[] arr = loginSign.split("#");
			if(arr.length == 8){
				appID = arr[3];
				deviceID = arr[2];
				CredID = arr[4];
				// A verification code is appended to the UID: UID "U" with code "1234" is sent as
				// "U#1234", and that combined value is also the profile's user ID.
				if(verifyCode != null){
					UID = arr[5]+'#'+verifyCode;
				}else{
					UID = arr[5];
				}
			}
		}
		SlcUserLoginReq req = new SlcUserLoginReq();
		req.AppID = appID;
		req.DevID = deviceID;
		req.CredID = CredID;
		req.UID = UID;
		req.SignData = loginSign;  //反传
 		req.Password = passwd;
		UCASClientProxy clientProxy = new UCASClientProxy();
		String log = String.format("ICE userLogin , loginSign[%s],passwd[%s],AppID[%s],DevID[%s],CredID[%s],UID[%s]" , loginSign, "******",appID,deviceID,CredID,UID);
		Log.d("AgentTsmSDK",log);
		try {
			resp = (SlcUserLoginResp) clientProxy.InvokeSync(msg, req, SlcUserLoginResp.class);	
			// If InvokeSync returns null, reading resp.Result throws, the catch swallows it, and
			// resp stays null, so the method returns 0x10001.
			Log.d("AgentTsmSDK", "userLogin is run start 2 , SlcUserLoginResp is = "+resp.Result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(resp != null && resp.Result == 0){
			Long tranID = System.currentTimeMillis();
			UserProfile userProfile = new UserProfile() ;
			userProfile.setTranID(tranID);
			userProfile.setMsgID(5);
			userProfile.setResultCode(0);
			userProfile.setAppID(appID);
			userProfile.setUserID(UID);
			userProfile.setCertID(CredID);
			// The users list is set only when the reply has at least one account, but the profile
			// is sent either way.
			if (resp.AccountList != null && resp.AccountList.length > 0) {
				List<UserContext> list = new ArrayList<UserContext>();
				for (int i = 0; i < resp.AccountList.length; i++) {
					UserContext uc = new UserContext();
					uc.setAccessType(1);  
					uc.setTranID(tranID);
					uc.setAccountType(resp.AccountList[i].AccountType);
					uc.setUserName(resp.AccountList[i].AccountNO);
					list.add(uc);
				}  
				userProfile.setUsers(list);
			}
			callback.sendMessage(userProfile.getMsgID(), userProfile);
		}else{
			if(resp !=null&&resp.Result!=0)
				resultCode = getResultCode(resp.Result) ;
			else
				resultCode = 0x10001 ; 
		}
		Log.d("AgentTsmSDK",String.format("ICE call userLogin over , resultCode == [%#X]" , resultCode));
		return resultCode;
	}

	/**
	 * Sends the sign as the "token" attribute of a generic access request on service 30050. It
	 * returns the reply's RetCode as is, not mapped to 0 or 0x10001. It returns -1 when the call
	 * throws or the reply is null, because reading RetCode from a null reply lands in the catch.
	 */
	@Override
	public int userLogout(String logoutSign) {
		// 与ICE 相关
		AccMsgHeader msg = new AccMsgHeader();
		msg.ServiceID = 30050;
		msg.MessageID = 0;
		SlcHttpAccessReq req = new SlcHttpAccessReq();
		{
			req.Attrs = new HashMap<String, String>();
			req.Attrs.put("token", logoutSign);
		}
		UCASClientProxy clientProxy = new UCASClientProxy();
		Log.d("AgentTsmSDK","ICE call userLogout start , token == "+logoutSign);
		SlcHttpAccessResp resp = null ; 
		int rvt = -1;
		try {
			resp = (SlcHttpAccessResp) clientProxy.InvokeSync(msg, req, SlcHttpAccessResp.class);
			rvt = resp.RetCode;
			Log.d("AgentTsmSDK", "userLogin is run start 2 , userLogout is = "+rvt);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rvt;
	}

	/**
	 * Sends service 30102 to bind the account from userContext. It reads the app, device, UID and
	 * SID fields of an 8-field sign, but not the cred ID. On success it sends a CertProfile with
	 * message ID 262 that carries only the verify URL, with null cert and apply IDs.
	 */
	@Override
	public int bindUser(String loginSign, UserContext userContext) {
		Log.d("AgentTsmSDK", "ICE bindUser is start");
		int resultCode = 0;
		String appID = null ; 
		String deviceID = null ;
		String UID = null ;
		String SID = null ; 
		SlcBindAcountResp resp = null ; 
		AccMsgHeader msg = new AccMsgHeader();
		msg.ServiceID = 30102;
		msg.MessageID = 0;
		if(loginSign != null){
			String[] arr = loginSign.split("#");
			if(arr.length == 8){
				appID = arr[3];
				deviceID = arr[2];
				UID = arr[5];
				SID = arr[6];
			}
		}
		SlcBindAcountReq req = new SlcBindAcountReq() ;
		req.AppID = appID;
		req.DevID = deviceID;
		req.UID = UID;
		req.SID = SID;
		SlcAccountRec AccountInfo = new SlcAccountRec() ;
		AccountInfo.AccountType = userContext.getAccountType();
		AccountInfo.AccountNO = userContext.getUserName();
		req.AccountInfo = AccountInfo;
		req.SignData = loginSign; 
		UCASClientProxy clientProxy = new UCASClientProxy();
		String log = String.format("ICE bindUser , loginSign[%s],AppID[%s],DevID[%s],UID[%s],SID[%s],AccountType[%d],AccountNO[%s]" , loginSign,appID,deviceID,UID,SID,AccountInfo.AccountType,AccountInfo.AccountNO);
		Log.d("AgentTsmSDK",log);
		try {
			resp = (SlcBindAcountResp) clientProxy.InvokeSync(msg, req, SlcBindAcountResp.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(resp != null && resp.Result ==0){
			Log.d("AgentTsmSDK",String.format("ICE bindUser is over , resultCode == [%#X]" , resp.Result));
			CertProfile certProfile = new CertProfile()  ;
			certProfile.setTranID(System.currentTimeMillis());
			certProfile.setMsgID(262);
			certProfile.setDeviceID(deviceID);
			certProfile.setAppID(appID);
			certProfile.setCertID(null);
			certProfile.setApplyID(null);
			certProfile.setVerifyURL(resp.VerifyUrl);
			callback.sendMessage(certProfile.getMsgID(), certProfile) ;
		}else{
			if(resp !=null&&resp.Result!=0)
				resultCode = getResultCode(resp.Result) ;
			else
				resultCode = 0x10001 ; 
		}
		Log.d("AgentTsmSDK",String.format("ICE bindUser is over , resultCode == [%#X]" , resultCode));
		return resultCode;
	}

	/**
	 * Sends service 30104 with the account from userContext. From the parsed sign, the request
	 * carries AppID, DevID and CredID, plus the whole sign as SignData. Success returns 0 with no
	 * callback.
	 */
	@Override
	public int resetPWD(String loginSign, UserContext userContext) {
		Log.d("AgentTsmSDK", "ICE resetPWD is start");
		int resultCode = 0;
		String appID = null ;
		String deviceID = null ;
		String CredID = null ;
		String UID = null ;
		String SID = null ; 
		SlcCommonResp resp = null ; 
		if(loginSign!=null)
		{
			String[] arr = loginSign.split("#");
			if(arr.length == 8){
				appID = arr[3];
				deviceID = arr[2];
				CredID = arr[4];
				UID = arr[5];
				SID = arr[6];
			}
		}
		SlcPasswordResetReq req = new SlcPasswordResetReq() ; 
		req.AppID = appID;
		req.DevID = deviceID;
		req.CredID = CredID;
		SlcAccountRec accountRec = new SlcAccountRec() ;
		accountRec.AccountType = userContext.getAccountType();
		accountRec.AccountNO = userContext.getUserName();
		req.AccountInfo = accountRec;
		req.SignData = loginSign;  
		
		AccMsgHeader msg = new AccMsgHeader();
		msg.ServiceID = 30104;
		msg.MessageID = 0;
		UCASClientProxy clientProxy = new UCASClientProxy();
		String log = String.format("AppID : [%s] , DevID : [%s] , CredID : [%s] , AccountType : [%d] , AccountNO : [%s] : SignData : [%s]" , 
				                 appID , deviceID ,CredID , accountRec.AccountType , accountRec.AccountNO ,loginSign ) ;
		Log.d("AgentTsmSDK",log);
		try {
			resp = (SlcCommonResp) clientProxy.InvokeSync(msg, req, SlcCommonResp.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(resp != null && resp.Result == 0){
			
		}else{
			if(resp !=null&&resp.Result!=0)
				resultCode = getResultCode(resp.Result) ;
			else
				resultCode = 0x10001 ; 
		}
		Log.d("AgentTsmSDK",String.format("ICE resetPWD is over , resultCode == [%#X]" , resultCode));
		return resultCode;
	}

	
	/**
	 * Serves both as a push reply and as a direct call from applyLoginCert; the arguments must be
	 * an SlcApplyCredCfm and an SlcCommonResp, or the casts throw ClassCastException. A non-zero
	 * push Result becomes 0x10001, not the server's code.
	 */
	@Override
	public int replyApplyCert(Object req, Object resp) {
		Log.d("AgentTsmSDK", "ICE replyApplyCert is start");
		SlcApplyCredCfm push = (SlcApplyCredCfm) req;   
		SlcCommonResp commonResp = (SlcCommonResp) resp ; 
		Long tranID = System.currentTimeMillis() ;
		UserProfile profile = new UserProfile() ;
		profile.setTranID(tranID);
		profile.setMsgID(3) ;
		int resultCode;
		if(push.Result == 0)
		{
			resultCode = 0;
		}else
			resultCode = 0x10001;
			
		profile.setResultCode(resultCode);
		profile.setAppID(push.AppID);
		profile.setUserID(push.UID);
		profile.setCertID(push.CredID);
		// The message ID 3 profile is sent whatever the result. A second profile with message ID
		// 260 and the same tranID follows only when the push lists accounts.
		callback.sendMessage(profile.getMsgID(), profile);
		
		if(push.AccountList !=null&&push.AccountList.length>0)
		{
			UserProfile profile1 = new UserProfile();
			List<UserContext> list = new ArrayList<UserContext>();
			profile1.setTranID(tranID);
			profile1.setMsgID(260);
			profile1.setResultCode(0);
			profile1.setAppID(push.AppID);
			profile1.setUserID(push.UID);
			profile1.setCertID(push.CredID);
			
			for(int i=0;i<push.AccountList.length;i++)
			{
				UserContext uc = new UserContext();
				uc.setAccessType(1);
				uc.setTranID(tranID);
				uc.setAccountType(push.AccountList[i].AccountType);
				uc.setUserName(push.AccountList[i].AccountNO);
				list.add(uc);
			}
			profile1.setUsers(list);
			callback.sendMessage(profile1.getMsgID(), profile1);
		}
		// The reply to the pushing side is always set to 0, even when the returned resultCode is
		// 0x10001.
		commonResp.Result = 0 ; 
		Log.d("AgentTsmSDK", String.format("ICE replyApplyCert is over , ResultCode : [%#X]" , resultCode));
		return resultCode;
	}

	/**
	 * Sends a message ID 9 UserProfile whose users list has one entry when AccountInfo is present
	 * and is empty otherwise; the cert ID is always null. A non-zero push Result becomes 0x10001,
	 * and the reply object is still set to 0.
	 */
	@Override
	public int replyBindUser(Object req, Object resp) {
		Log.d("AgentTsmSDK", "replyBindUser");
		SlcBindAcountCfm bindAcountCfm = (SlcBindAcountCfm) req ; 
		SlcCommonResp commonResp = (SlcCommonResp) resp ; 
		// call back UI
		Long tranID = System.currentTimeMillis() ;
		UserProfile profile = new UserProfile() ;
		List<UserContext> list = new ArrayList<UserContext>() ;
		profile.setTranID(tranID);
		profile.setMsgID(9) ;
		int resultCode;
		if(bindAcountCfm.Result == 0)
		{
			resultCode = 0;
		}else
			resultCode = 0x10001 ; 
			
		
		profile.setResultCode(resultCode);
		profile.setAppID(bindAcountCfm.AppID);
		profile.setUserID(bindAcountCfm.UID);
		profile.setCertID(null);
		if(bindAcountCfm.AccountInfo!=null)
		{
			UserContext userContext = new UserContext() ;
			userContext.setAccessType(1);
			userContext.setTranID(tranID);
			userContext.setAccountType(bindAcountCfm.AccountInfo.AccountType);
			userContext.setUserName(bindAcountCfm.AccountInfo.AccountNO);
			list.add(userContext) ; 
		}
		profile.setUsers(list );
		callback.sendMessage(profile.getMsgID(), profile);
		commonResp.Result = 0 ;
		return resultCode;
	}
	
	/**
	 * Each pushed config item becomes an AppProfile with a null result code and its CfgValue
	 * Base64-decoded into bytes. All the items go out together in one AppProfiles message with ID
	 * 259. A null or empty list sends nothing. The method always returns 0 and always sets the
	 * reply to 0.
	 */
	@Override
	public int pushAppProfile(Object req, Object resp) {
		Log.d("AgentTsmSDK", "ICE pushAppProfile") ;
		int re = 0;
		SlcPushAppCfgToTerminalReq push = (SlcPushAppCfgToTerminalReq) req;   
		SlcCommonResp commonResp = (SlcCommonResp) resp ; 
		if(push.SecuAppCfgList!=null&&push.SecuAppCfgList.length>0)
		{
			Long tranID = System.currentTimeMillis() ;
			
			AppProfiles profiles = new AppProfiles() ;
			List<AppProfile> list = new ArrayList<AppProfile>();
			profiles.setTranID(tranID);
			profiles.setMsgID(259) ;
			
			for(int i=0;i<push.SecuAppCfgList.length;i++)
			{
				AppProfile profile = new AppProfile() ;
				profile.setTranID(tranID);
				profile.setMsgID(259) ;
				profile.setAppID(push.SecuAppCfgList[i].AppID);
				profile.setResultCode(null);
				profile.setProType(push.SecuAppCfgList[i].CfgType);
				profile.setProName(push.SecuAppCfgList[i].CfgIndex);
				byte[] proValue = Base64.decode(push.SecuAppCfgList[i].CfgValue)  ;
				profile.setProValue(proValue);
				// new String(proValue) decodes with the platform default charset, which only
				// affects this log line.
				String log = String.format("AppID : [%s] , ProType : [%s] , ProName : [%s] , proValue : [%s]",push.SecuAppCfgList[i].AppID , push.SecuAppCfgList[i].CfgType,push.SecuAppCfgList[i].CfgIndex , new String(proValue)) ;
				Log.d("AgentTsmSDK",log);
				list.add(profile);
			}
			profiles.setProfiles(list);
			Log.e("callback.sendMessage",(callback == null)+"");
			callback.sendMessage(profiles.getMsgID(), profiles);
		}
		commonResp.Result = 0 ;
		Log.d("AgentTsmSDK","ICE pushAppProfile over") ;
		return re;
	}
	
	
	/**
	 * Returns the server's Result unchanged, so callers receive the server's non-zero codes
	 * exactly as sent.
	 */
	private int getResultCode(int   respResult  )
	{
		return  respResult ;   
				
	}

	/**
	 * Hands the refresh to a new UCASClientProxy and reports nothing back to the caller.
	 */
	@Override
	public void refreshLink(String appID, int eventId) {
		UCASClientProxy clientProxy = new UCASClientProxy();
		clientProxy.refreshLink(appID, eventId);
		
	}
	

}
