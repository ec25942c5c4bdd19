/*
 * Wraps one agent object behind a static singleton and turns app-level calls into request objects
 * for that agent or for a message-handler thread. These calls cover account registration, login,
 * binding, PIN reset, encryption and signing, tag authentication and profile queries.
 * Account-based calls trim the user name, classify it with detectAccount, map the class to an
 * account-type code and reject bad input with 28 or 29 before contacting the agent.
 * resetExchangePIN and getProfileInfo instead post a wrapped message to the shared handler; with
 * no UI handler they block on a semaphore until the result appears in an internal handler's maps.
 * Static fields hold the thread, handler, context and callback, so createTsmClient and
 * setDataPushCallBack must run before the calls that read them, and initSDK sets the transaction
 * ID later requests reuse.
 */
package com.company.deepguard;

import Ice.IntHolder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Parcel;
import android.util.Log;

import com.company.deepguard.api.DataAccessReq;
import com.company.deepguard.api.DataAccessResp;
import com.company.deepguard.api.DataPush;
import com.company.deepguard.api.SystemContext;
import com.company.deepguard.api.UserContext;
import com.company.deepguard.core.DeepGuardHandler;
import com.company.deepguard.core.InternalCallBackHandler;
import com.company.deepguard.core.MessageWapper;
import com.company.deepguard.core.TsmAgentSDK;
import com.company.deepguard.impl.RemoteProxyWapper4Ice;
import com.pelsavia.iceimpl.framework.terminal.AccessSapContext;
import com.pelsavia.iceimpl.framework.util.ServiceInterf;
import com.pelsavia.iceimpl.framework.util.UCASClientProxy;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.tsm.iceintf.message.SlcHttpAccessReq;
import com.pelsavia.tsm.iceintf.message.SlcHttpAccessResp;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.regex.Pattern;

public class TsmClientSDK {
	private static final String TAG = "ClientSDK";
	/**
	 * Static, so every instance shares it; resetExchangePIN and getProfileInfo treat null here as
	 * "processing thread not created" and answer 65535.
	 */
	protected static HandlerThread handlerThread = null;
	/**
	 * Shared worker handler, created lazily by the three-argument setDataPushCallBack; its
	 * presence also makes initSDK and registerUser ask the agent for asynchronous handling.
	 */
	protected static DeepGuardHandler deepGuardHandler = null;
	protected static Context _context = null;
	protected static String _packName = null;
	private static TsmAgentSDK tsmAgentRef = null;
	/**
	 * UI handler that callBack_E forwards each push to; nothing is forwarded while it is null.
	 */
	protected static UICallBackHandler _handler = null;
	private static TsmClientSDK sdkSingletonRef = null;
	/**
	 * Holds -1 until initSDK stores the current time in milliseconds; registerUser, encryptData
	 * and decryptData stamp their requests with this value, so calling them before initSDK sends
	 * -1.
	 */
	private Long transactionID = (long) -1;

	public static TsmClientSDK getTsmClientSDK() {
		return sdkSingletonRef;
	}

	/**
	 * A null agent returns null and leaves state untouched. A later call keeps the existing
	 * singleton but replaces the static agent reference that the instance methods use.
	 */
	public static TsmClientSDK createTsmClient(TsmAgentSDK tsmAgent) {
		if (tsmAgent == null) {
			return null;
		}

		if (sdkSingletonRef != null) {
			tsmAgentRef = tsmAgent;
			return sdkSingletonRef;
		}

		sdkSingletonRef = new TsmClientSDK();
		tsmAgentRef = tsmAgent;
		Log.e("_handler", (_handler != null) + "");
		return sdkSingletonRef;
	}

	public int initSDK(String agentDownURL, UICallBackHandler handler) {
		Log.d(TAG, "initSDK");

		SystemContext sc = new SystemContext();
		sc.setAgentUpdateURL(agentDownURL);
		// The timestamp becomes the session's transaction ID, reused by later requests rather than
		// regenerated per call.
		transactionID = System.currentTimeMillis();
		long tempID = transactionID;
		sc.setTranID(tempID);
		sc.setAppID(null);
		// Asynchronous mode depends on whether the shared worker handler exists, not on the
		// handler argument.
		boolean asyncFlag = (deepGuardHandler != null);

		int ret = tsmAgentRef.attachDeepGuard_E(asyncFlag, sc);

		return ret;
	}

	// 释放资源
	public int destroySDK(UICallBackHandler handler) {
		// 释放资源
		int ret = 0;
		// interrupt only sets the thread's interrupt flag and does not quit a looper. Clearing the
		// reference below is what sends later resetExchangePIN and getProfileInfo calls down their
		// 65535 "not created" path.
		if (handlerThread != null) {
			try {
				Log.d(TAG, "interrupt-0");
				handlerThread.interrupt();
				Log.d(TAG, "interrupt-1");
			} catch (Throwable e) {
				Log.d(TAG, "stop DeepGuardHandlerThread", e);
			}
		}

		handlerThread = null;
		// The handler is destroyed but its static reference is kept, so the three-argument
		// setDataPushCallBack will not create a new one while it is non-null.
		if (deepGuardHandler != null) {
			deepGuardHandler.destroy();
		}

		return ret;
	}

	/**
	 * 停止由包名指定的后台服务
	 * 
	 * */
	public boolean quitService() {

		boolean flag = false;
		Log.d(TAG, "quitService");
		// The stored package name is used as the intent action; with no context the method returns
		// false without trying. stopService reports true only when a running service was stopped.
		Intent intent = new Intent(_packName);
		if (_context != null) {
			flag = _context.stopService(intent);
		}
		Log.d(TAG, "exitSdk:" + flag);
		return flag;
	}

	/**
	 * 注册用户；
	 * 
	 * = -1，agent尚未设置<br>
	 * = 28, 账号名不符合规则，非手机号，非邮箱<br>
	 * = 29, 口令为空<br>
	 * 其它为agent返回值
	 * 
	 */
	public int registerUser(String userName, String passwd,
			UICallBackHandler handler) {
		Log.d(TAG, "registerUser userName=" + userName);
		int ret = 0;
		if (tsmAgentRef == null) // agent尚未设置
		{
			ret = -1;
		} else {
			// Follows the worker handler's presence like initSDK; the other account methods use
			// the handler argument instead.
			boolean asyncFlag = (deepGuardHandler != null);

			UserContext sc = new UserContext();
			sc.setTranID(transactionID);
			if (userName != null) {
				userName = userName.trim();
			}

			// Access type 1 means a named account; a null or blank name becomes access type 0 with
			// a null user name, which detectAccount then classifies as type 0.
			int nAccessType = 1;
			if (userName == null || userName.length() == 0) {
				nAccessType = 0;
				userName = null;
			}

			if (passwd != null) {
				passwd = passwd.trim();
			}

			// detectAccount leaves the holder untouched when nothing matches, so this -1 starting
			// value is what marks an invalid name.
			Holder<Integer> accountType = new Holder<Integer>(-1);
			this.detectAccount(userName, accountType);

			if (accountType.value == -1)
				ret = 28; // 账号名不符合规则
			else if (accountType.value == 1 || accountType.value == 2) {
				// Only phone (1) and email (2) accounts need a password; "   " trims to empty and
				// yields 29, while an anonymous account (type 0) sends a null password whatever
				// was passed.
				if (passwd == null
						|| (passwd != null && passwd.length() == 0))
					ret = 29; // 口令为空
			}

			// The do/while(false) lets a preset error code skip the agent call with a single
			// break.
			do {
				if (ret != 0)
					break;
				// Detected classes map to agent account types 0, 10 and 20; the default branch is
				// not reached here because -1 was already turned into error 28.
				switch (accountType.value) {
				case 0:
					sc.setAccountType(0);
					sc.setPassWD(null);
					break;
				case 1:
					sc.setAccountType(10);
					sc.setPassWD(passwd);
					break;
				case 2:
					sc.setAccountType(20);
					sc.setPassWD(passwd);
					break;
				default:
					sc.setPassWD(passwd);
					break;
				}

				sc.setAccessType(nAccessType);
				sc.setUserName(userName);

				ret = tsmAgentRef.registerUser_E(asyncFlag, sc);
			} while (false);
		}
		return ret;
	}

	/**
	 * 用户登录
	 * 
	 * = 28, 账号名不符合规则，非手机号，非邮箱<br>
	 * = 29, 口令为空<br>
	 * 其它为agent返回值
	 */
	public int userLogin(String userName, String passwd, UICallBackHandler handler) {
		Log.d(TAG, "userLogin userName=" + userName);

		int ret = 0;

		// Here asynchronous mode follows the handler argument, so a null handler asks the agent
		// for a synchronous answer.
		boolean asyncFlag = (handler != null); // 异步请求

		UserContext sc = new UserContext();

		if (userName != null) {
			userName = userName.trim();
		}

		int nAccessType = 1;

		if (userName == null || userName.length() == 0) {
			nAccessType = 0;
			userName = null;
		}

		if (passwd != null) {
			passwd = passwd.trim();
		}

		Holder<Integer> accountType = new Holder<Integer>(-1);
		this.detectAccount(userName, accountType);

		if (accountType.value == -1)
			ret = 28; // 账号名不符合规则
		else if (accountType.value == 1 || accountType.value == 2) {
			if (passwd == null || (passwd != null && passwd.length() == 0))
				ret = 29; // 口令为空
		}

		do {
			if (ret != 0)
				break;

			switch (accountType.value) {
			case 0:
				sc.setAccountType(0);
				sc.setPassWD(null);
				break;
			case 1:
				sc.setAccountType(10);
				sc.setPassWD(passwd);
				break;
			case 2:
				sc.setAccountType(20);
				sc.setPassWD(passwd);
				break;
			default:
				sc.setPassWD(passwd);
				break;
			}

			sc.setAccessType(nAccessType);
			sc.setUserName(userName);

			ret = tsmAgentRef.loginUser_E(asyncFlag, sc);

			String log = String.format("send message to DeepGuardSDK=%B", ret);
			Log.d(TAG, log);
		} while (false);

		return ret;
	}

	/**
	 * 注销用户
	 */
	public int logoutUser(String logoutSig) {
		// Always synchronous; needs createTsmClient to have set the agent first.
		int ret = tsmAgentRef.logoutUser_E(false, logoutSig);
		return ret;
	}

	/**
	 * 获取签名值
	 * */
	public String getSignValue(String pwd) {
		return tsmAgentRef.getSignValue(pwd);
	}

	/**
	 * 口令重置
	 * 
	 * 0, 口令重置已发送 28, 账号名不符合规则
	 */
	public int resetLoginPWD(String userName, UICallBackHandler handler) {
		boolean asyncFlag = (handler != null); // 异步请求

		UserContext sc = new UserContext();

		if (userName != null) {
			userName = userName.trim();
		}

		int nAccessType = 1;

		if (userName == null || userName.length() == 0) {
			nAccessType = 0;
			userName = null;
		}

		Holder<Integer> accountType = new Holder<Integer>(-1);
		this.detectAccount(userName, accountType);

		int ret = 0;

		// As in registerUser, an unmatched name gives 28 and no request is sent.
		if (accountType.value == -1)
			ret = 28; // 账号名不符合规则
		else {
			switch (accountType.value) {
			case 0:
				sc.setAccountType(0);
				break;
			case 1:
				sc.setAccountType(10);
				break;
			case 2:
				sc.setAccountType(20);
				break;
			default:
				break;
			}

			sc.setAccessType(nAccessType);
			sc.setUserName(userName);
			sc.setPassWD(null);

			ret = tsmAgentRef.resetPWD_E(asyncFlag, sc);

			String log = String.format("send message to DeepGuardSDK=%B", ret);
			Log.d(TAG, log);

			// A valid name returns 0 once the request is handed over; the agent's own code only
			// reaches the log, so the outcome must come from the callback.
			ret = 0;
		}
		return ret;
	}

	/**
	 * 交换口令重置 如果错误，则由回调函数返回错误的原因值如下：
	 * 
	 * 0，请求已处理。 6，处理线程已停止。 29，口令为空或长度为0。 65535，处理线程未创建
	 * */
	public int resetExchangePIN(String pinCode, UICallBackHandler handler) {
		int ret = 0;
		// Failures are checked in order: no thread or handler (65535), a handler whose looper
		// thread has died (6), then a blank PIN (29). With a UI handler each is posted 100 ms
		// later with msgID 8 as what, the result type as arg1 and the code as arg2, and the method
		// returns 0; without one the code is returned directly.
		if (handlerThread != null && deepGuardHandler != null) {
			if (deepGuardHandler != null
					&& !deepGuardHandler.getLooper().getThread().isAlive()) {
				if (handler != null) {
					DataPush dataPush = new DataPush();
					dataPush.setPushType(1);
					dataPush.setTranID(System.currentTimeMillis());
					dataPush.setMsgID(8);
					dataPush.setResultType(3);
					dataPush.setResultCode(6);
					dataPush.setData(null);

					Message returnMsg = handler.obtainMessage(8, 3, 6, dataPush);
					handler.sendMessageDelayed(returnMsg, 100);
				} else {
					ret = 6;
				}
			} else {
				boolean asyncFlag = (handler != null);
				MessageWapper mw = new MessageWapper();
				mw.asyncFlag = asyncFlag;
				mw.transID = System.currentTimeMillis();

				// Synchronous callers get a private InternalCallBackHandler whose lock and result
				// maps, keyed by transID, carry the answer back.
				if (!asyncFlag) {
					mw.handler = new InternalCallBackHandler();
				} else {
					mw.handler = handler;
				}

				UserContext sc = new UserContext();

				// 获取access type
				int nAccessType = -1;

				// Trimming first means "   " counts as an empty PIN and yields 29.
				if (pinCode != null) {
					pinCode = pinCode.trim();
				}

				if (pinCode == null || (pinCode != null && pinCode.length() == 0)) {
					// 口令为空
					if (handler != null) {
						DataPush dataPush = new DataPush();
						dataPush.setPushType(1);
						dataPush.setTranID(System.currentTimeMillis());
						dataPush.setMsgID(8);
						dataPush.setResultType(4);
						dataPush.setResultCode(29);
						dataPush.setData(null);

						Message returnMsg = handler.obtainMessage(8, 4, 29, dataPush);
						handler.sendMessageDelayed(returnMsg, 100);
						ret = 0;
					} else {
						ret = 29;
					}
				} else {
					sc.setAccessType(nAccessType);
					sc.setUserName(null);
					sc.setPassWD(pinCode);
					mw.object = sc;

					if (!asyncFlag) {
						InternalCallBackHandler ich = (InternalCallBackHandler) mw.handler;
						// A fair semaphore with no permits, so acquire below blocks the caller
						// until a permit is released for this transID.
						Semaphore lock = new Semaphore(0, true);
						// Registered before sending so the lock already exists if the worker
						// answers at once.
						ich.locks.put(mw.transID, lock);
						Message msg = deepGuardHandler.obtainMessage(8, mw);
						boolean msgRet = deepGuardHandler.sendMessage(msg);

						String log = String.format(
								"send message to DeepGuardSDK=%B", msgRet);
						Log.d(TAG, log);

						try {
							lock.acquire();
						} catch (InterruptedException e) {

							e.printStackTrace();
						}
						// The result stored under the same transID is cast to Integer and unboxed
						// as the return code; both map entries are then removed so the shared maps
						// do not keep them.
						Integer result = (Integer) ich.results
								.get(mw.transID);
						ret = result;
						ich.locks.remove(mw.transID);
						ich.results.remove(mw.transID);
					} else {
						Message msg = deepGuardHandler.obtainMessage(8, mw);
						boolean msgRet = deepGuardHandler.sendMessage(msg);
						String log = String.format(
								"send message to DeepGuardSDK=%B", msgRet);
						Log.d(TAG, log);
						// In asynchronous mode 0 only means the message was posted; the real
						// result arrives at the UI handler.
						ret = 0;
					}
				}
			}
		} else {
			// 未绑定UI回调函数
			if (handler != null) {
				DataPush dataPush = new DataPush();
				dataPush.setPushType(1);
				dataPush.setTranID(System.currentTimeMillis());
				dataPush.setMsgID(8);
				dataPush.setResultType(9);
				dataPush.setResultCode(65535);
				dataPush.setData(null);

				Message returnMsg = handler.obtainMessage(8, 9, 65535,
						dataPush);
				handler.sendMessageDelayed(returnMsg, 100);
				ret = 0;
			} else {
				ret = 65535;
			}
		}
		return ret;
	}

	/**
	 * 绑定用户
	 * 
	 */
	public int bindUser(String userName, UICallBackHandler handler) {
		boolean asyncFlag = (handler != null); // 异步请求

		UserContext sc = new UserContext();

		if (userName != null) {
			userName = userName.trim();
		}

		int nAccessType = 1;
		if (userName == null || userName.length() == 0) {
			nAccessType = 0;
			userName = null;

		}

		Holder<Integer> accountType = new Holder<Integer>(-1);
		this.detectAccount(userName, accountType);

		int ret = 0;

		// Unlike the other account methods, no name is rejected here: an unmatched name hits the
		// default branch, leaves the account type unset and is still sent to the agent.
		switch (accountType.value) {
		case 0:
			sc.setAccountType(0);
			break;
		case 1:
			sc.setAccountType(10);
			break;
		case 2:
			sc.setAccountType(20);
			break;
		default:
			break;
		}
		sc.setAccessType(nAccessType);
		sc.setUserName(userName);
		sc.setPassWD(null);
		ret = tsmAgentRef.bindUser_E(asyncFlag, sc);

		String log = String.format("send message to DeepGuardSDK=%B ", ret);
		Log.d(TAG, log);

		return ret;
	}

	/**
	 * 绑定微博用户，返回值固定为0
	 * 
	 */
	public int bindWeibo(String userName, int acountType) {
		UserContext sc = new UserContext();

		int ret = 0;
		sc.setAccountType(acountType);
		sc.setUserName(userName);
		Log.e("bindWeibo", acountType + "");
		// The caller's account type goes through unmapped and the request is always asynchronous;
		// the agent's code is only logged and 0 is returned.
		ret = tsmAgentRef.bindUser_E(true, sc);

		String log = String.format("send message to DeepGuardSDK=%B ", ret);
		Log.d(TAG, log);

		return 0;
	}

	/**
	 * 解绑用户成功参考： 0-解绑用户成功 <br>
	 * 是否生效需要从回调函数获取，该函数返回仅表示发送请求成功
	 */
	public int unbindUser(String userName, UICallBackHandler handler) {
		boolean asyncFlag = (handler != null); // 异步请求

		UserContext sc = new UserContext();

		if (userName != null) {
			userName = userName.trim();
		}

		int nAccessType = 1;

		if (userName == null || userName.length() == 0) {
			nAccessType = 0;
			userName = null;
		}

		Holder<Integer> accountType = new Holder<Integer>(-1);
		this.detectAccount(userName, accountType);

		int ret = 0;

		// An unmatched name gives 28 and no request is sent.
		if (accountType.value == -1)
			ret = 28; // 账号名不符合规则
		else {
			switch (accountType.value) {
			case 0:
				sc.setAccountType(0);
				break;
			case 1:
				sc.setAccountType(10);
				break;
			case 2:
				sc.setAccountType(20);
				break;
			default:
				break;
			}

			sc.setAccessType(nAccessType);
			sc.setUserName(userName);
			sc.setPassWD(null);
			ret = tsmAgentRef.unbindUser_E(asyncFlag, sc);

			String log = String.format("send message to DeepGuardSDK=%B", ret);
			Log.d(TAG, log);
		}
		return ret;
	}

	/**
	 * 数据加密
	 * 
	 * 请求同步交给agent处理，返回值固定为0
	 * 
	 **/
	public int encryptData(String category, byte[] bCategory,
			Holder<byte[]> eData, UICallBackHandler handler) {
		// Encryption is always synchronous, so the ciphertext is in the response object when
		// accessSE_E returns. eData must be non-null because it is written without a check; the
		// agent's code is only logged and 0 is returned.
		boolean asyncFlag = false;

		DataAccessReq sc = new DataAccessReq();

		sc.setOperType(1);
		sc.setTranID(transactionID);

		sc.setCategory(category);
		sc.setData(bCategory);
		DataAccessResp dataAccessResp = new DataAccessResp();
		dataAccessResp.setOperType(1);
		dataAccessResp.setTranID(transactionID);

		int ret = tsmAgentRef.accessSE_E(asyncFlag, sc, dataAccessResp);
		eData.value = dataAccessResp.getData();

		String log = String.format("send message to DeepGuardSDK=%B", ret);
		Log.d(TAG, log);

		return 0;
	}

	/**
	 * 数据解密
	 * 
	 * 请求交给agent处理，返回值固定为0
	 * 
	 **/
	public int decryptData(String category, byte[] bCategory,
			Holder<byte[]> eData, UICallBackHandler handler) {
		// Asynchronous when a handler is given; unlike encryptData, a null eData is tolerated
		// below.
		boolean asyncFlag = (handler != null);// 异步请求

		DataAccessReq sc = new DataAccessReq();

		sc.setOperType(0);
		sc.setCategory(category);
		sc.setData(bCategory);
		sc.setTranID(transactionID);

		DataAccessResp dataAccessResp = new DataAccessResp();
		dataAccessResp.setOperType(0);
		dataAccessResp.setTranID(transactionID);
		int ret = tsmAgentRef.accessSE_E(asyncFlag, sc, dataAccessResp);
		if (eData != null) {
			eData.value = dataAccessResp.getData();
		}

		String log = String.format("send message to DeepGuardSDK=%B", ret);
		Log.d(TAG, log);
		return 0;

	}

	/**
	 * 使用登录口令对数据签名，同步返回签名结果
	 * 
	 * 返回agent或安全模块的结果码，签名数据为空时返回6
	 * */
	public int signByLogin(byte[] pData, Holder<String> resultCode,
			UICallBackHandler handler) {
		boolean asyncFlag = false;

		DataAccessReq sc = new DataAccessReq();

		sc.setTranID(System.currentTimeMillis());

		sc.setOperType(3);
		sc.setCategory(null);

		// An empty array is sent as null, the same as a missing one.
		if (pData == null || pData.length == 0) {
			sc.setData(null);
		} else {
			sc.setData(pData);
		}

		DataAccessResp result = new DataAccessResp();
		int ret = tsmAgentRef.accessSE_E(asyncFlag, sc, result);

		// Codes are combined in order: a non-zero agent code is returned first, otherwise the
		// response's access code, and when both are 0 but no data came back the result is 6. Only
		// full success writes the signature, decoded with the platform default charset, into
		// resultCode.
		if (ret == 0) {
			ret = result.getAccessCode();
			if (ret == 0) {
				if (result.getData() == null)
					ret = 6;
				else
					resultCode.value = new String(result.getData());
			}
		}

		return ret;
	}

	/**
	 * 使用交换口令对数据签名，目前仅校验口令并构造请求
	 * 
	 * 29：口令为空
	 * **/
	public int signByExchange(byte[] pData, String pinCode,
			Holder<String> resultCode, UICallBackHandler handler) {
		int ret = 0;

		// The PIN is checked before and after trimming, so null, "" and "   " all give 29; any
		// other PIN returns 0.
		if (pinCode == null || (pinCode != null && pinCode.length() == 0))
			ret = 29;

		do {
			if (ret != 0)
				break;

			if (pinCode != null) {
				pinCode = pinCode.trim();
			}

			if (pinCode == null || (pinCode != null && pinCode.length() == 0))
				ret = 29;
			else {
				DataAccessReq sc = new DataAccessReq();

				sc.setOperType(4);
				sc.setCategory(pinCode);

				if (pData == null || pData.length == 0) {
					sc.setData(null);
				} else {
					sc.setData(pData);
				}
			}
		} while (false);
		return ret;
	}

	// ==================标签相关的方法===================//

	/**
	 * mifare标签扇区认证
	 */
	public boolean mfcAuth(int sectorIndex, int key_type, String public_key,
			Object mfc) {
		int rt = tsmAgentRef.mfcAuth_E(sectorIndex, key_type, public_key, mfc);
		// Any non-zero agent code becomes false, so the caller cannot see which failure occurred.
		return (rt == 0) ? true : false;
	}

	public boolean authTarget(int sectorIndex, int key_type, String public_key,
			Object mfc) {
		int rt = tsmAgentRef
				.authTarget_E(sectorIndex, key_type, public_key, mfc);
		return (rt == 0) ? true : false;
	}

	// ==================SE处理相关的方法===================//

	/**
	 * 获取扩展数据（数据交易） 6，处理线程已停止 65535，处理线程未创建
	 */
	public int getProfileInfo(String application, Holder<byte[]> appInfo,
			UICallBackHandler handler) {
		int ret = 0;

		// Same checks and reporting as resetExchangePIN, but with msgID 11; each error push
		// carries a DataAccessResp with oper type 2 and the same code, flattened to bytes so the
		// UI side can read it back.
		if (handlerThread != null && deepGuardHandler != null) {
			if (deepGuardHandler != null
					&& !deepGuardHandler.getLooper().getThread().isAlive()) {
				if (handler != null) {
					DataPush dataPush = new DataPush();
					dataPush.setPushType(1);
					dataPush.setTranID(System.currentTimeMillis());
					dataPush.setMsgID(11);
					dataPush.setResultType(3);
					dataPush.setResultCode(6);

					DataAccessResp dar = new DataAccessResp();
					dar.setOperType(2);
					dar.setTranID(dataPush.getTranID());
					dar.setAccessCode(6);
					dar.setData(null);

					// Parcel.obtain takes a parcel from the platform pool; marshall returns its
					// raw bytes, meaningful only to code that unmarshalls them on the same
					// platform.
					Parcel parcel = Parcel.obtain();
					dar.writeToParcel(parcel, 0);

					dataPush.setData(parcel.marshall());

					Message returnMsg = handler.obtainMessage(11, 3, 6, dataPush);
					handler.sendMessageDelayed(returnMsg, 100);
				} else {
					ret = 6;
				}
			} else {
				boolean asyncFlag = (handler != null);
				MessageWapper mw = new MessageWapper();
				mw.asyncFlag = asyncFlag;
				mw.transID = System.currentTimeMillis();

				if (!asyncFlag) {
					mw.handler = new InternalCallBackHandler();
				} else {
					mw.handler = handler;
				}

				DataAccessReq sc = new DataAccessReq();

				sc.setOperType(2);
				sc.setCategory(application);
				sc.setData(null);
				mw.object = sc;

				if (!asyncFlag) {
					InternalCallBackHandler ich = (InternalCallBackHandler) mw.handler;
					Semaphore lock = new Semaphore(0, true);
					ich.locks.put(mw.transID, lock);
					Message msg = deepGuardHandler.obtainMessage(11, mw);
					boolean msgRet = deepGuardHandler.sendMessage(msg);

					String log = String.format(
							"send message to DeepGuardSDK=%B", msgRet);
					Log.d(TAG, log);

					try {
						lock.acquire();
					} catch (InterruptedException e) {

						e.printStackTrace();
					}
					DataAccessResp result = (DataAccessResp) ich.results
							.get(mw.transID);
					// Profile data is copied only when the access code is 0; on failure appInfo
					// keeps its old value and the code is returned.
					ret = result.getAccessCode();
					if (ret == 0) {
						appInfo.value = result.getData();
					}
					ich.locks.remove(mw.transID);
					ich.results.remove(mw.transID);
				} else {
					Message msg = deepGuardHandler.obtainMessage(11, mw);
					boolean msgRet = deepGuardHandler.sendMessage(msg);
					String log = String.format(
							"send message to DeepGuardSDK=%B", msgRet);
					Log.d(TAG, log);
					ret = 0;
				}
			}
		} else {
			// 未绑定UI回调函数
			if (handler != null) {
				DataPush dataPush = new DataPush();
				dataPush.setPushType(1);
				dataPush.setTranID(System.currentTimeMillis());
				dataPush.setMsgID(11);
				dataPush.setResultType(9);
				dataPush.setResultCode(65535);

				DataAccessResp dar = new DataAccessResp();
				dar.setOperType(2);
				dar.setTranID(dataPush.getTranID());
				dar.setAccessCode(65535);
				dar.setData(null);

				Parcel parcel = Parcel.obtain();
				dar.writeToParcel(parcel, 0);

				dataPush.setData(parcel.marshall());

				Message returnMsg = handler.obtainMessage(11, 9, 65535,
						dataPush);
				handler.sendMessageDelayed(returnMsg, 100);
				ret = 0;
			} else {
				ret = 65535;
			}
		}
		return ret;
	}

	/**
	 * 绑定数据推送的回调handler
	 * 
	 * */
	public static void setDataPushCallBack(UICallBackHandler handler) {
		// Passed on to the worker handler when it exists; otherwise only stored for callBack_E.
		_handler = handler;

		if (deepGuardHandler != null) {
			deepGuardHandler.setDataPushCallBack(_handler);
		}
	}

	/**
	 * 设置回调方法，并记录上下文与服务包名
	 * **/
	public static void setDataPushCallBack(Context context,
			UICallBackHandler handler, String packName) {
		// The worker handler is created once; later calls reuse it and only replace the context,
		// callback and package name.
		if (deepGuardHandler == null) {
			deepGuardHandler = new DeepGuardHandler();
		}

		_context = context;
		_handler = handler;
		_packName = packName;
		Thread t = new Thread(new Runnable() {

			@Override
			public void run() {
				Log.e("sdkSingletonRef", (sdkSingletonRef != null) + "");
				// Checked once when the thread starts; if all hold, after about a second it
				// delivers push type 257 with no data to the handler current at that moment, read
				// again in case it was cleared during the sleep.
				if (_handler != null && sdkSingletonRef != null
						&& RemoteProxyWapper4Ice.STATE_ICE) {

					try {
						Thread.sleep(1000);
					} catch (InterruptedException e) {
						// 忽略中断
					}
					UICallBackHandler current = _handler;
					if (current != null) {
						current.onDataPush(257, null);
					}
				}

			}
		});
		t.start();
	}

	/**
	 * 每5分钟触发一次ELITOR_CLOCK广播
	 * */
	private static void alarm(Context context) {
		// 启动循环闹钟定时器
		Intent i = new Intent("ELITOR_CLOCK");
		// Request code 0 and flags 0 mean repeated calls get a matching pending broadcast for the
		// same action.
		PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
		// The alarm manager comes from the stored static context, not the argument; the interval
		// is 1000*60*5 = 300000 ms, the first broadcast is due at once and each one wakes the
		// device.
		AlarmManager am = (AlarmManager) _context
				.getSystemService(Context.ALARM_SERVICE);
		am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
				1000 * 60 * 5, pi);

	}

	private void detectAccount(String accountName, Holder<Integer> type) {
		// A null name is treated as empty, so it matches the first pattern and becomes type 0.
		if (accountName == null)
			accountName = "";

		String pattern = null;

		pattern = "^$";

		if (Pattern.compile(pattern).matcher(accountName).matches()) {
			type.value = 0;
			return;
		}

		// Email form: word characters, hyphens and dots, then @, then either a bracketed
		// dotted-number prefix or dotted domain labels, ending in 2 to 4 letters or 1 to 3 digits
		// and an optional closing bracket; matches() requires the whole string to fit.
		pattern = "^([\\w-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([\\w-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";

		if (Pattern.compile(pattern).matcher(accountName).matches()) {
			type.value = 2;
			return;
		}

		// 11位数字视为手机号
		pattern = "^\\d{11}";

		if (Pattern.compile(pattern).matcher(accountName).matches()) {
			type.value = 1;
			return;
		}
	}

	public void callBack_E(DataPush data) {
		Log.e("callBack_E", "   " + (_handler != null));
		if (_handler != null) {
			int msgType = 0;
			// A reply (push type 1) uses the low 9 bits of its message ID, so msgID 8 stays 8 and
			// 520 (0x208) also becomes 8; an unsolicited push (type 0) uses 256 and any other type
			// yields 0. Result type and code travel as arg1 and arg2, with the whole push as obj.
			if (data.getPushType().intValue() == 1) {
				// 请求的应答
				msgType = data.getMsgID().intValue() & 0x1ff;
			} else if (data.getPushType().intValue() == 0) {
				// 自动主动推送
				msgType = 256;
			}

			int resultType = data.getResultType();
			int resultCode = data.getResultCode();
			if (data.getData() != null) {
				Log.d("AgentTsmSDK", "123" + "  " + new String(data.getData()));
			}
			Message notify = _handler.obtainMessage(msgType, resultType,
					resultCode, data);
			_handler.sendMessage(notify);
		}
	}

	public Map<String, String> SendXMLReq(String servAddr, String reqReport,
			Map<String, String> append) throws Exception {
		Map<String, String> result = new HashMap<String, String>();

		// servAddr takes the form "serviceID:msgID": "12:5" gives service 12 and message 5, extra
		// segments are ignored and a non-numeric part throws NumberFormatException. split never
		// returns null, so only fewer than two parts raise the RuntimeException.
		String[] svrAddrs = servAddr.split(":");

		if (svrAddrs == null || svrAddrs.length < 2)
			throw new RuntimeException("servAddr invalid");

		int serviceID = Integer.parseInt(svrAddrs[0]), msgID = Integer
				.parseInt(svrAddrs[1]);

		AccMsgHeader header = new AccMsgHeader();
		header.ServiceID = serviceID;
		header.MessageID = msgID;
		SlcHttpAccessReq request = new SlcHttpAccessReq();
		request.MsgContent = reqReport;
		request.Attrs = append;

		Map<String, String> context = null;
		UCASClientProxy proxy = new UCASClientProxy();

		@SuppressWarnings("rawtypes")
		Class retype = SlcHttpAccessResp.class;
		IntHolder retCode = new IntHolder();

		SlcHttpAccessResp resp = (SlcHttpAccessResp) proxy.InvokeSyncExt(
				header, request, retype, context, retCode);

		// A non-zero code from the proxy is reported alone under "__RetCode__"; otherwise the
		// service's RetCode is stored, and only when that is 0 are the reply attributes and
		// content added. Attributes are copied after "__RetCode__" and before "__RetReport__", so
		// an attribute named "__RetCode__" replaces the code while one named "__RetReport__" is
		// overwritten by the content.
		if (retCode.value != 0) {
			result.put("__RetCode__", String.valueOf(retCode.value));
		} else {
			result.put("__RetCode__", String.valueOf(resp.RetCode));

			if (resp.RetCode == 0) {
				if (resp.Attrs != null) {
					result.putAll(resp.Attrs);
				}

				result.put("__RetReport__", resp.MsgContent);
			}
		}

		return result;
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	public Object InvokeICESync(int serviceID, int msgID,
			Map<String, String> context, Object request, Class response,
			IntHolder retCode) throws Exception {
		AccMsgHeader header = new AccMsgHeader();
		header.ServiceID = serviceID;
		header.MessageID = msgID;
		// Each call builds a new proxy; retCode is handed to it and the reply comes back as a
		// plain Object, to be cast by the caller to the given response class.
		UCASClientProxy proxy = new UCASClientProxy();
		Object resp = proxy
				.InvokeSyncExt(header, request, response, context, retCode);

		return resp;
	}

	public int InvokeICEAsync(int serviceID, int msgID,
			Map<String, String> context, Object request) throws Exception {
		AccMsgHeader header = new AccMsgHeader();
		header.ServiceID = serviceID;
		header.MessageID = msgID;
		UCASClientProxy proxy = new UCASClientProxy();
		// Returns the proxy's code for the call; no reply object is returned here.
		return proxy.InvokeAsync(header, request, context);
	}

	public int RegisterService(int serviceID, ServiceInterf service) {
		// Delegates to the context returned by AccessSapContext.getContext() and returns its
		// result code unchanged.
		AccessSapContext context = AccessSapContext.getContext();
		return context.RegisterService(serviceID, service);
	}

}
