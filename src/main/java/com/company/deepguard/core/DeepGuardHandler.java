/*
 * Routes command messages arriving on its looper to a DeepGuardSDK proxy, gated by a status field
 * that setContext sets to 0 or 1 and onMsgServiceBind raises to 2. Each command handler copies the
 * message's transID into its payload and calls the proxy only at status 2; otherwise the result is
 * 5 when uninitialized and 1 when initialized but unbound. Sync callers get the result through
 * syncInvoke, which fills the caller's InternalCallBackHandler maps and releases its semaphore.
 * Async callers go through asyncInvoke, which caches the caller's handler by transID so a later
 * DataPush with that transID is routed back to it, and on a nonzero code builds a failure push at
 * once. Pushes with no cached transID go to dataPushCallBack.
 */
package com.company.deepguard.core;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.company.deepguard.RemoteStatus;
import com.company.deepguard.UICallBackHandler;
import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.DataPush;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.UserContext;
import com.company.deepguard.impl.DeepGuardSDKWapper4Binder;
import com.company.deepguard.view.DownLoadBroadcastReceiver;

import java.util.HashMap;
import java.util.Map;

/**
 * DeepGuard命令消息内部分发处理类，继承自Handler，仅内部使用
 * 
 * 对内部(SDK)可见，客户端(APP层)不可见
 * 
 * 状态：0 未初始化，1 本地环境已初始化，2 服务已绑定
 */
public class DeepGuardHandler extends Handler {
	/**
	 * Saved by setContext and reused for the retry in onMsgAtachDeepGuard, the download receiver
	 * and destroyEnviroment.
	 */
	private Context context = null;
	private String _packName = null;
	/**
	 * Receives every push whose transID is not cached; it must be set before such a push arrives,
	 * because onMsgDataPush calls it directly.
	 */
	private UICallBackHandler dataPushCallBack = null;
	private DeepGuardSDK proxy = null;
	/**
	 * 0 = local environment not initialized, 1 = initialized, 2 = service bound; only status 2
	 * lets commands reach the proxy.
	 */
	private Integer status = 0;
	/**
	 * Bit set of RemoteStatus flags that checkStatus compares against the flags a call requires.
	 */
	public Integer clientStatus = RemoteStatus.RS_DEVICEOFFLINE;
	/**
	 * Set to 9 by checkStatus on a call-order error and otherwise left unchanged.
	 */
	public Integer resultType = 0;
	public Integer resultCode = 0;
    /**
     * transID to caller handler for async calls; an entry is removed when the push carrying that
     * transID is dispatched.
     */
    private Map<Long, Handler> caches = new HashMap<Long, Handler>();

	/**
	 * 构造方法
	 */
	public DeepGuardHandler() {
        this.proxy = new DeepGuardSDKWapper4Binder(this);
    }

	/**
	 * 构造方法
	 */
	public DeepGuardHandler(Looper looper) {
	    // A failed service bind quits this looper, which stops all further message handling.
	    super(looper);
        this.proxy = new DeepGuardSDKWapper4Binder(this);
	}

	
	/**
	 * 同步反馈
	 * 
	 * @param msg 返回信息
	 * @param result 返回结果
	 */
	private void syncInvoke(MessageWapper msg, Object result) {
		// msg.handler must be an InternalCallBackHandler that already holds a semaphore for this
		// transID in locks; otherwise the cast or the lookup fails.
		InternalCallBackHandler handler = (InternalCallBackHandler)msg.handler;
		// The result is stored before the release, so the thread blocked on the semaphore finds it
		// in results once it acquires.
		handler.results.put(msg.transID, result);
		handler.locks.get(msg.transID).release();
	}
	
	
	/**
	 * 异步反馈
	 * 
	 * @param msgID  消息id
	 * @param msg 返回信息
	 * @param resultCode 结果码
	 * @param resultObj 结果对象，写入推送数据
	 */
	private void asyncInvoke(int msgID, MessageWapper msg, int resultCode, Parcelable resultObj) {
		// The handler is cached even for result 0, so the real reply pushed later with this
		// transID reaches the caller; on a nonzero code the entry is consumed right away by the
		// local push below.
		caches.put(msg.transID, msg.handler);

	    if (resultCode != 0){
            DataPush dataPush = new DataPush();
            dataPush.setPushType(1);
            // The reply ID sets bit 0x100 on the command ID, e.g. 11 becomes 0x10B; because the
            // transID is cached, onMsgDataPush masks with 0xFF and the caller sees 11 again.
            dataPush.setMsgID(msgID | 0x100);
            dataPush.setTranID(msg.transID);
            // resultType -1 marks a failure generated locally rather than returned by the service.
            dataPush.setResultType(-1);
            dataPush.setResultCode(resultCode);
            MessageWapper mw = new MessageWapper();
            mw.asyncFlag = null;
            mw.transID = msg.transID;
            if(resultObj == null) {
                mw.object = dataPush;
            } else {
                // The result object is flattened into the push's byte data; only onMsgAccessSE
                // passes one, its DataAccessResp.
                android.os.Parcel parcel = android.os.Parcel.obtain();
                resultObj.writeToParcel(parcel, 0);
                dataPush.setData(parcel.marshall());
                parcel.recycle();
                mw.object = dataPush;
            }
            mw.handler = null;

            // Called directly on this thread rather than queued; the first two arguments are
            // ignored there, because onMsgDataPush rereads type and code from the DataPush.
            onMsgDataPush(dataPush.getResultType().intValue(), dataPush.getResultCode().intValue(), mw);

            String log = String.format("local send message to UICallBAckHandler by resultCode=%#X", resultCode);
            Log.d(Constant.ClientTag, log);
        }
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
    @Override
	public void handleMessage(Message msg) {
        Log.e("DeepGuardHandler","DeepGuardHandler handleMessage,type="+msg.what+"   "+msg.arg1+"  "+msg.arg2);
		// what is 263 for a service bind, 1 to 11 for commands and 256 for pushes; any other value
		// is dropped, and obj must be a MessageWapper.
		switch(msg.what)
		{
		case 263:// 服务绑定成功
			onMsgServiceBind(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 1:// 应用绑定DeepGuard
			onMsgAtachDeepGuard(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 2:// 应用解绑DeepGuard
			onMsgDetachDeepGuard(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 3:// 注册新的DeepGuard用户
			onMsgRegisterUser(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 4:
            onMsgVerifyCode(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
            break;
		case 5:// 登录DeepGuard
			onMsgLoginUser(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 6:// 登出DeepGuard
			onMsgLogoutUser(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 7:// 重置DeepGuard登陆密码（或安全密码,用户登陆状态）
			onMsgResetPWD(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 8:// 重置交易密码（用户登陆状态）
			onMsgLogResetExchangePIN(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 9:// DeepGuard用户绑定新客户端
			onMsgBindUser(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 10:// DeepGuard用户解绑客户端
			onMsgUnBindUser(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 11:// 访问SE或远程服务器
			onMsgAccessSE(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		case 256:// 数据推送
			onMsgDataPush(msg.arg1, msg.arg2, (MessageWapper) msg.obj);
			break;
		default:
			break;
		}
	}
	

	/**
	 * 处理绑定应用消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgAtachDeepGuard(int resultType, int resultCode, MessageWapper msg) {
		// Result: proxy code when bound; 5 when initialization still fails and the static isUpdata
		// flag is false; otherwise 1.
		int result;

		if (status == 2) {
			SystemContext sysContext = (SystemContext) msg.object;
			sysContext.setTranID(msg.transID);

		    result = proxy.attachDeepGuard(msg.asyncFlag, sysContext);
			
		} else {
			if(status == 0) {
				// Retries local initialization with the context and package name saved by an
				// earlier setContext; on success status becomes 1.
				this.setContext(context, _packName);
			}
			
			if(status == 0 && !DownLoadBroadcastReceiver.isUpdata) {
				result = 5;
				// The receiver is registered for DownloadManager.ACTION_DOWNLOAD_COMPLETE before
				// the download starts.
				if(((SystemContext) msg.object).getAgentUpdateURL() != null) {
	    			DownLoadBroadcastReceiver dlbr = new DownLoadBroadcastReceiver();
	    			IntentFilter filter = new IntentFilter();
	    			filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
	    			context.registerReceiver(dlbr, filter);
	    			dlbr.setDownLoadURL(((SystemContext) msg.object).getAgentUpdateURL());
	    			dlbr.startDownLoad(context, false);
				}
			} else {
				result = 1;
			}
		}

		// asyncFlag is a Boolean, so a null value throws here when it is unboxed.
		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
			// In async mode a nonzero code from a bound service gets a local failure push; with 0
			// the reply arrives later through onMsgDataPush.
			this.asyncInvoke(1, msg, result, null);
		}
	}
	
	/**
	 * 处理解绑应用消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgDetachDeepGuard(int resultType, int resultCode, MessageWapper msg) {
		// Starts at 1, which is the result kept when status is 1.
		int result = 1;
		if (status == 2) {
			SystemContext sysContext = (SystemContext) msg.object;
			sysContext.setTranID(msg.transID);

			result = proxy.detachDeepGuard(msg.asyncFlag, sysContext);
		} else if (status == 0) {
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // async
            asyncInvoke(2, msg, result, null);
		}
		
		
		// Runs after the reply is delivered; status is not lowered here and stays 2.
		if(status == 2) {
			proxy.destroyEnviroment(context, _packName); // 解绑后销毁原有客户端
		}
	}
	
	/**
	 * 处理注册用户消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgRegisterUser(int resultType, int resultCode, MessageWapper msg) {
		// Same gating as the other user commands: the proxy is called only at status 2, 5 is
		// returned when uninitialized and 1 otherwise.
		int result = 1;
		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);

			result = proxy.registerUser(msg.asyncFlag, userContext);
		} else if (status == 0) {
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
			asyncInvoke(3, msg, result, null);
		}
		
	}
	
	/**
	 * 处理用户验证码消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgVerifyCode(int resultType, int resultCode, MessageWapper msg) {
		int result = 1;
		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);
			// The verification code is read from the context's password field.
			String verifyCode = userContext.getPassWD();
			result = proxy.verifyCode(msg.asyncFlag, verifyCode);
		} else if (status == 0) {
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
            asyncInvoke(4, msg, result, null);
		}
	}
	
	/**
	 * 处理登录用户消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgLoginUser(int resultType, int resultCode, MessageWapper msg) {
		int result = 1;

		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);

			result = proxy.loginUser(msg.asyncFlag, userContext);
		} else if (status == 0) {
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
            asyncInvoke(5, msg, result, null);
		}
	}
	
	/**
	 * 处理登出用户消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgLogoutUser(int resultType, int resultCode, MessageWapper msg) {
		int result = 1;
		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);

			// The proxy gets an empty user ID; userContext is only stamped with the transID.
			result = proxy.logoutUser(msg.asyncFlag, "");
		} else if (status == 0) {// offline
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
            asyncInvoke(6, msg, result, null);
		}
	}
	
	/**
	 * 处理重置DeepGuard登陆密码（或安全密码,用户登陆状态）消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgResetPWD(int resultType, int resultCode, MessageWapper msg) {
		int result = 1;
		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);
			
			result = proxy.resetPWD(msg.asyncFlag, userContext);
		} else if (status == 0) {// offline
			result = 5;
		}
	    
		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
            asyncInvoke(7, msg, result, null);
		}
	}
	
	/**
	 * 处理重置交易密码（用户登陆状态）消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgLogResetExchangePIN(int resultType, int resultCode, MessageWapper msg) {
		int result = 1;
		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);
			
			result = proxy.resetExchangePIN(msg.asyncFlag, userContext);
		} else if (status == 0) {// offline
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
            asyncInvoke(8, msg, result, null);
		}
	}
	
	/**
	 * 处理绑定用户消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgBindUser(int resultType, int resultCode, MessageWapper msg) {
		int result = 1;

		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);
			
			result = proxy.bindUser(msg.asyncFlag, userContext);
		} else if (status == 0) {// offline
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
            asyncInvoke(9, msg, result, null);
		}
	}
	
	/**
	 * 处理解绑用户消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgUnBindUser(int resultType, int resultCode, MessageWapper msg) {
		int result = 1;

		if (status == 2) {
			UserContext userContext = (UserContext) msg.object;
			userContext.setTranID(msg.transID);
			
			result = proxy.unbindUser(msg.asyncFlag, userContext);
		} else if (status == 0) {// offline
			result = 5;
		}

		if (!msg.asyncFlag) { // sync
			syncInvoke(msg, result);
		} else { // as async
            asyncInvoke(10, msg, result, null);
		}
	}
	
	/**
	 * 处理安全硬件卡片访问命令
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgAccessSE(int resultType, int resultCode, MessageWapper msg) {
		// The response is prefilled with the request's operType and the transID, so even the
		// offline and unbound paths return a labelled response.
		DataAccessReq dataAccessReq = (DataAccessReq) msg.object;
		dataAccessReq.setTranID(msg.transID);

		DataAccessResp dataAccessResp = new DataAccessResp();
		dataAccessResp.setOperType(dataAccessReq.getOperType());
		dataAccessResp.setTranID(msg.transID);
		
		int result;
		if (status == 2) {
			// At status 2 the proxy fills dataAccessResp itself.
			result = proxy.accessSE(msg.asyncFlag, dataAccessReq, dataAccessResp);
		} else if (status == 0) {// offline
			result = 5;
			dataAccessResp.setAccessCode(result);
		}else {
			result = 1;
			dataAccessResp.setAccessCode(result);
		}

		// Sync callers receive the whole DataAccessResp object, not the int code as in the other
		// commands.
		if (!msg.asyncFlag) { // sync  
			this.syncInvoke(msg, dataAccessResp);
		} else { // as async
			// The code is written again so the marshalled response in a failure push also carries
			// it.
			dataAccessResp.setAccessCode(result);
            asyncInvoke(11, msg, result, dataAccessResp);
		}
	}

	/**
	 * 处理数据推送消息
	 * 
	 * @param resultType 结果类型
	 * @param resultCode 结果码
	 * @param msg 消息内容
	 */
	public void onMsgDataPush(int resultType, int resultCode, MessageWapper msg) {
		// A cached transID marks the reply to an async call: its ID is masked with 0xFF, e.g.
		// 0x105 becomes 5, matching the caller's handler cases; other pushes keep 0x1FF for
		// pushType 1 or become 256 for pushType 0.
		DataPush dataPush = (DataPush) msg.object;

		Handler handler = null;

        // Stays null for any other pushType, and unboxing it in obtainMessage then throws.
        Integer msgType = null;
        if (caches.containsKey(msg.transID)) {
            handler = caches.remove(msg.transID);
            msgType = (dataPush.getMsgID() & 0x0FF);
        } else {
            if(dataPush.getPushType().intValue() == 1) {
                msgType = (dataPush.getMsgID() & 0x1FF);
            }else if (dataPush.getPushType().intValue() == 0)
            {
                msgType = 256;
            }
            handler = dataPushCallBack;
        }

        // Result type and code come from the DataPush; the method's own arguments are unused.
        int resultType_new = dataPush.getResultType();
        int resultCode_new = dataPush.getResultCode();
        Log.e("onMsgDataPush","msgType="+msgType+",resultType="+resultType_new+",resultCode="+resultCode_new);

        // The target gets what = msgType, arg1 = result type, arg2 = result code and obj = the
        // DataPush itself.
        Message msgSend = handler.obtainMessage(msgType, resultType_new,
                resultCode_new, dataPush);
        handler.sendMessage(msgSend);

        String log = String.format("send message to UICallBackHandler=%d", msgType);
        Log.d(Constant.ClientTag, log);
	}

    /**
     * 处理数据推送消息
     * @param dataPush 推送数据
     */
    public void onMsgDataPush(DataPush dataPush) {
        // Skips the transID cache and always targets dataPushCallBack, with the same ID masking as
        // the uncached path above.
        Integer msgType = null;
        if(dataPush.getPushType().intValue() == 1) {
            msgType = (dataPush.getMsgID() & 0x1FF);
        }else if (dataPush.getPushType().intValue() == 0)
        {
            msgType = 256;
        }
        int resultType_new = dataPush.getResultType();
        int resultCode_new = dataPush.getResultCode();
        Log.e("onMsgDataPush","msgType="+msgType+",resultType="+resultType_new+",resultCode="+resultCode_new);
        Message msgSend = dataPushCallBack.obtainMessage(msgType, resultType_new,
                resultCode_new, dataPush);
        dataPushCallBack.sendMessage(msgSend);
    }
	
	public void onMsgServiceBind(int resultType, int resultCode, MessageWapper msg){
		// The object must be a non-null Integer; 1 means the service is bound.
		Integer serviceStatus = (Integer)msg.object;
		// Logs the status as it was before any change.
		Log.d(Constant.ClientTag,"onMsgServiceBind , status : " + status);
		if(serviceStatus == 1){
			status = 2;
			Log.d(Constant.ClientTag,"onMsgServiceBind , status : " + status);
		}
		else{
			// Any other value quits the looper, so this handler processes no more messages.
			this.getLooper().quit();
		}
		
	}
	
	/*
	 * 初始化上下文参数
	 */
	public void setContext(Context context,String packName){
		this.context = context;
		_packName = packName;
		// Status becomes 1 on code 0 and 0 otherwise, so calling this after binding also drops
		// status from 2.
		int resultCode = proxy.initEnvironment(context, packName);
		if(resultCode != 0){
			status = 0;
		}else{
			status = 1;
		}
		Log.d(Constant.ClientTag,"setContext resultCode : "+resultCode+" , status : " + status);
	}
	
	public void setDataPushCallBack(UICallBackHandler callback){
		// Must run before any uncached push arrives.
		dataPushCallBack = callback;
	}
	
	/**
	 * Each flag bit requested in localStatusFlag must also be set in clientStatus, checked in the
	 * order device, app, user; the first missing bit sets resultType 9 and returns 65535, e.g.
	 * requesting RS_APPONLINE while clientStatus lacks it; otherwise it returns 0.
	 */
	public int checkStatus(Integer localStatusFlag){
		int resultCode = 0;
		if((localStatusFlag & RemoteStatus.RS_DEVICEONLINE) == RemoteStatus.RS_DEVICEONLINE
				&& (clientStatus & RemoteStatus.RS_DEVICEONLINE)!= RemoteStatus.RS_DEVICEONLINE) {
			resultType = 9; 
			resultCode = 65535;
			Log.w(Constant.ClientTag,"invalid call sequence for call setDataPushCallBack first");
		}else if ((localStatusFlag & RemoteStatus.RS_APPONLINE) == RemoteStatus.RS_APPONLINE
				&& (clientStatus & RemoteStatus.RS_APPONLINE)!= RemoteStatus.RS_APPONLINE) {
			resultType = 9; 
			resultCode = 65535;
			Log.w(Constant.ClientTag,"invalid call sequence for call attachDeepGuard first");
		}else if ((localStatusFlag & RemoteStatus.RS_USERONLINE) == RemoteStatus.RS_USERONLINE
				&& (clientStatus & RemoteStatus.RS_USERONLINE)!= RemoteStatus.RS_USERONLINE) {
			resultType = 9; 
			resultCode = 65535;
			Log.w(Constant.ClientTag,"invalid call sequence for call loginUser first");
		}
		return resultCode;
	}
	
	/**
	 * 数据推送,只有E类消息
	 * 
	 * @param pushCallBack 推送数据
	 */
	public void callBack_E(DataPush pushCallBack) {
		// Delivered straight to dataPushCallBack through the cache-free overload.
		onMsgDataPush(pushCallBack);
	}
	
	/**
	 * 销毁本地环境
	 */
	public void destroy() {
		// Uses the saved context and package name and leaves status unchanged.
		proxy.destroyEnviroment(context, _packName);
	}
	
	public void onServiceDisconnected(){
		// Forwarded only when a push callback has been set.
		if (dataPushCallBack != null) {
			dataPushCallBack.onServiceDisconnected();
		}
	}
}
