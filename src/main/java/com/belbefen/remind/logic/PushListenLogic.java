/*
 * Dispatches push events to handlers registered by event ID, each with its own processing mode. A
 * shared instance holds the context, an optional token source and two maps keyed by event ID: one
 * for the IRemindCommand handler and one for the mode. An init method must run first, because
 * dealPush drops every event while context is null. For a registered event, dealPush reads the
 * handler and mode under the instance lock and reads the token. It then starts a new thread that
 * pulls the envelope from the server and stores it as a Remind, asks the handler for a Remind, or
 * does both.
 */
package com.belbefen.remind.logic;

import android.content.Context;
import android.util.Log;

import com.belbefen.remind.command.IRemindCommand;
import com.belbefen.remind.dao.RemindHelper;
import com.belbefen.remind.domain.Remind;
import com.belbefen.xml.constant.Constant;
import com.belbefen.xml.util.XmlInterfManager;
import com.belbefen.xmlpublic.domain.req.QryEventEnvelopeReqBody;
import com.belbefen.xmlpublic.domain.req.QryEventEnvelopeReqBodyData;
import com.belbefen.xmlpublic.domain.resp.QryEventEnvelopeResp;

import java.util.HashMap;

import org.apache.http.HttpException;

/*
 * 	推送处理公共类
	
	handler remind info :使用方想处理推送消息，需要将对该推送消息的处理者（IRemindCommand接口）注册到该类中
	
	0: 只插入本地数据（原始数据），不做应答处理；
	1: 除返回信息外，无需作其他处理；
	2: 既要插入本地数据，也要做应答处理；
 * 		
 * */
public class PushListenLogic {

	private static final String TAG = "PushListenLogic";
	private static final String CMTAG = "CMTAG";
	/**
	 * Created on first use by getInstance and returned by every later call.
	 */
	private static PushListenLogic logic = null;
	
	private Context context;
	private IBaseNet iBaseNet;
	/**
	 * Subtracted from the server's style value before a Remind is stored, e.g. style 5 with start
	 * 3 stores 2. Only the three-argument init sets it; the other inits leave it unchanged.
	 */
	private int remindStyleStart = 0;
	
	/**
	 * Handler and mode per event ID. Every init and exitPushListenLogic clear both maps, so
	 * handlers must be registered again after an init.
	 */
	private HashMap<Integer, IRemindCommand> map = new HashMap<Integer, IRemindCommand>();
	private HashMap<Integer, Integer> autoMap = new  HashMap<Integer, Integer>();
	
	/**
	 * 获取推送类对象
	 */
	public static PushListenLogic getInstance() {
		if (logic == null) {
			logic = new PushListenLogic();
		}
		
		return logic;
	}
	
	/**
	 * 初始化推送处理类中的Map
	 * @param context
	 */
	public synchronized void initPushListenLogic(Context context) {
		this.context = context;
		map.clear();
		autoMap.clear() ;
	}
	
	/**
	 * 初始化推送处理类中的Map
	 * @param context
	 * @param iBaseNet
	 */
	public synchronized void initPushListenLogic(Context context, IBaseNet iBaseNet) {
		this.context = context;
		this.iBaseNet = iBaseNet;
		map.clear();
		autoMap.clear() ;
	}
	
	/**
	 * 初始化推送处理类中的Map
	 * @param context
	 * @param iBaseNet
	 * @param style
	 */
	public synchronized void initPushListenLogic(Context context, IBaseNet iBaseNet, int style) {
		this.context = context;
		this.iBaseNet = iBaseNet;
		this.remindStyleStart = style;
		map.clear();
		autoMap.clear() ;
	}
	
	/**
	 * 清除推送处理
	 * @param context
	 */
	public synchronized void exitPushListenLogic(Context context) {
		map.clear();
		autoMap.clear() ;
	}
	
	/**
	 * 注册监听的事件ID和该事件处理接口
	 * @param eventId -- 待监听的事件
	 * @param cmd -- 对应的处理方式
	 * @param isAuto 处理模式 0、1、2
	 */
	public synchronized void registerRemindCommand(int eventId, IRemindCommand cmd, int isAuto) {
		// Registering an ID again replaces both its handler and its mode.
		map.put(eventId, cmd);
		autoMap.put(eventId, isAuto) ;
	}
	
	/**
	 * 删除所指定的事件id 和对应的处理接口
	 */
	public synchronized void unRegisterRemindCommand(int eventId) {
		// Only the handler entry is removed; the mode stays in autoMap, but dealPush ignores an ID
		// that has no handler.
		IRemindCommand cmd = getRemindCommand(eventId);
		if (cmd != null) {
			map.remove(eventId);
		}
	}
	
	public IRemindCommand getRemindCommand(int eventId) {
		return map.get(eventId);
	}
	
	/**
	 * 处理推送信息
	 */
	public void dealPush(int eventId, final String data) {
		Log.d(TAG, "event msg =" + eventId + "," + data);
		if (context == null) {
			Log.e(TAG, " in dealPush() find context = null.");
			Log.e(CMTAG, " in PushListenLogic dealPush() find context = null.");
		} else {
			final int eventId2 = eventId; // 为了供内部类使用
		
			final IRemindCommand cmd;
			final Integer mode;
			// Both lookups happen under one lock, so the handler and mode come from the same
			// registration even while another thread registers or clears.
			synchronized (this) {
				cmd = map.get(eventId);
				mode = autoMap.get(eventId);
			}
			// The token is read on the calling thread before the worker starts; it stays null when
			// no IBaseNet was given.
			String tempToken = null;
			if (iBaseNet != null) {
				tempToken = iBaseNet.getToken();
				Log.d(TAG, "form iBaseNet.getToken() get token : " + tempToken);
			}
			final String token = tempToken; 
			
			if (cmd != null) {
				// Each event gets its own thread, so dealPush returns at once and the network pull
				// and database insert run off the caller's thread.
				new Thread() {
					@Override
					public void run() {
						/*
						 * 对cmd加锁：多次同时添加事件ID为X的事件时，保证上次添加事件X业务处理完毕后，
						 * 才接着执行下次添加操作
						 */
						synchronized (cmd) {
							// A mode of 0, 1 or 2 picks the branch; any other value does nothing.
							if(mode == 0) { 
								// 只插入本地数据（原始数据），不做应答处理；
								int remindId = pullAndInsertRemind(eventId2, data, token);
								Log.i(TAG, "pushListenLogic insert remind remindId = " + remindId);
							} else if(mode == 1) { 
								// 除返回信息外，无需作其他处理；
								Remind remind = cmd.onEventReceive(eventId2, data, token, -1);
								// Mode 1 passes -1 as the remind ID because nothing was inserted
								// first; only a non-null result is stored.
								if (remind != null) {
									Log.i(TAG, "PushListenLogic insert a remind = " + remind);
									RemindHelper.addRemind(context, remind);
								}
							} else if(mode == 2) {
								// 既要插入本地数据，也要做应答处理；
								int remindId = pullAndInsertRemind(eventId2, data, token);
								Log.i(TAG, "pushListenLogic insert remind remindId = " + remindId);
								// The handler runs only after the envelope was stored, and it
								// receives the new row ID.
								if(remindId != -1) {
									Remind remind = cmd.onEventReceive(eventId2, data, token, remindId);
									if (remind != null) {
										Log.i(TAG, "PushListenLogic insert a remind = " + remind);
										RemindHelper.addRemind(context, remind);
									}
								} else {
									Log.e(TAG, "PushListenLogic insert remind failed.!");
								}
							}
						}
					}
				}.start();
			} else {
				Log.d(TAG, "eventId = " + eventId +" has nobody to handle.");
			}
		}
	}
	
	/**
	 * 由SYSTEM拉取信息
	 */
	public synchronized void addLocalRemind(int eventId, String params) {
		Log.i(TAG, "SYSTEM insert a artificialPush : \n eventId = " + eventId + ", data = "+ params);
		// This follows the same path as a server push, so the ID must be registered and the
		// context set.
		dealPush(eventId, params);
	}
	
	/**
	 * 拉取信封内容
	 */
	private QryEventEnvelopeResp getEnvelope(String eventId, String eventParams, String token) {
		// Any exception from the send is printed and leaves resp null, and callers treat null as a
		// failure.
		QryEventEnvelopeResp resp = null;
		QryEventEnvelopeReqBody reqBody = new QryEventEnvelopeReqBody();
		QryEventEnvelopeReqBodyData reqData = new QryEventEnvelopeReqBodyData();
		reqData.EventID = eventId;
		reqData.EventParam = eventParams;
		
		reqBody.QryEventEnvelopeReq = reqData;
		
		try {
			// The result is cast to QryEventEnvelopeResp. A result of another type throws
			// ClassCastException, which the final catch swallows.
			resp = (QryEventEnvelopeResp) XmlInterfManager.sendMessage("QryEventEnvelopeReq", reqBody, token, 1);
		} catch (HttpException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e){
			e.printStackTrace();
		} 
		
		// A response with a failing return code is still returned; pullAndInsertRemind
		// checks the return code itself.
		if(resp == null) {
			Log.e(TAG, "QryEventEnvelopeReq request fail...");
			Log.e(CMTAG, "in PushListenLogic getEnvelope() QryEventEnvelopeReq request fail...");
		} else if (resp.returnCode == Constant.REQTURN_CODE){
			Log.d(TAG, "QryEventEnvelopeResp  ok :" + resp);
			Log.d(CMTAG, "in PushListenLogic getEnvelope() QryEventEnvelopeResp ok :" + resp);
		} else {
			Log.d(TAG, "QryEventEnvelopeResp responese fail...returnCode=" +resp.returnCode);
			Log.d(CMTAG, "in PushListenLogic getEnvelope() QryEventEnvelopeResp responese fail...returnCode=" +resp.returnCode);
		}
		
		return resp;
	}
	
	/**
	 * 拉取且插入信息
	 */
	private int pullAndInsertRemind(int eventId, String data, String token) {
		// Returns -1 when the pull fails or the return code differs from Constant.REQTURN_CODE;
		// otherwise returns the value from RemindHelper.addRemind.
		int i = -1;
		QryEventEnvelopeResp resp = getEnvelope(String.valueOf(eventId), data, token);
		if (resp == null || resp.returnCode != Constant.REQTURN_CODE) {
			Log.e(TAG, "拉取信封失败！");
		} else {
			Log.i(TAG, "拉取信封成功："+ resp);
			// The raw push data is stored next to the envelope fields, and the style is shifted by
			// remindStyleStart.
			Remind newRemind = new Remind(
					resp.getTime(), resp.getEventTitle(), resp.getSenderLogo(),
					resp.getContent(), resp.getJumpTitle(), resp.getKind(), resp.getStyle() - remindStyleStart, resp.getSenderType(),
					resp.getReceiverType(), resp.getSenderId(), resp.getReceiverId(), resp.getEventId(), resp.getLogo(), resp.getTransactionId(), data,
					resp.getRemindJson(), resp.getSenderName(), resp.getStatus());
			
			i = RemindHelper.addRemind(context, newRemind);
		}
		return i;
	}
	
	/**
	 * 按要求切割出参数，个数不符时返回null
	 */
	public static synchronized String[] getPrarms(String args, int count) {
		// String.split drops trailing empty pieces. With count 3, "a#b#c" gives three parts, but
		// "a#b#" gives only two and so returns null. A string with no '#' gives one part.
		String[] result = args.split("#");
		if (result == null || result.length != count) {
			Log.e(TAG, "the args : " + args + " dosen't contains the required " + count + " 's params.");
			result = null;
			return result;
		}
		return result;
	}
}
