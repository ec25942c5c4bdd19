/*
 * Receives session lifecycle events from the ICE framework and logs each one. A flag records that
 * the link was lost: a session destroy, a network close, or a failed uplink or downlink creation
 * sets it. When a session is later created with errorCode 0, the callback either starts agent
 * system initialisation (if the agent is not yet initialised) or, if the flag is set, clears it
 * and pushes a DataPush with message 264 to report the reconnect. A network-open event asks a new
 * UCASClientProxy to refresh the link.
 */
package com.company.deepguard.impl;

import android.app.Service;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import com.company.deepguard.HandleService;
import com.company.deepguard.api.DataPush;
import com.company.deepguard.core.Business;
import com.pelsavia.iceimpl.framework.util.SessionEventInterf;
import com.pelsavia.iceimpl.framework.util.UCASClientProxy;

import java.util.ArrayList;
import java.util.List;

public class EventHandleForICE implements SessionEventInterf {

	private Business callback;
	private Uri uri = Uri.parse("content://telephony/carriers");
	/**
	 * Set to true by events 100 and 500 and by a failed 200 or 300. It is consumed only by a
	 * successful 400 once RemoteProxyWapper4Ice.AGENT_INIT is true.
	 */
	private boolean flag = false;

	public EventHandleForICE(Business cb) {
		callback = cb;
	}

	public void openAPN() {
		List<APN> aaa = this.getAPNList();
		for (APN i : aaa) {
			ContentValues cv = new ContentValues();
			cv.put("apn", APNMatchTools.matchAPN(i.apn));
			cv.put("type", APNMatchTools.matchAPN(i.type));
			Service service = ((HandleService) this.callback).getService();
			ContentResolver cr = service.getContentResolver();
			cr.update(uri, cv, "_id=?", new String[] { i.id });
		}
	}

	private List<APN> getAPNList() {
		List<APN> list = new ArrayList<APN>();
		return list;
	}

	public void dealwithSessionEvent(int eventID, int errorCode) {
		String logMsg = null;
		switch (eventID) {
		case 100: // EVENTID_SESSION_DESTROYED
			logMsg = "EVENTID_SESSION_DESTROYED : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			flag = true;
			break;
		case 400: // EVENTID_SESSION_CREATE
			logMsg = "EVENTID_SESSION_CREATE : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg + "over");
			// Only errorCode 0 counts as a created session. For other codes it only logs, leaving
			// STATE_ICE and the flag unchanged.
			if (errorCode == 0) {
				Log.d("AgentTsmSDK", "session创建成功,断开后重连开关=" + flag + ",angent初始化=" + RemoteProxyWapper4Ice.AGENT_INIT);
				RemoteProxyWapper4Ice.STATE_ICE = true;
				// Before the agent is initialised, a successful session always triggers
				// agentSysInit and leaves the flag untouched. A pending reconnect is therefore
				// reported only on a later successful session.
				if(!RemoteProxyWapper4Ice.AGENT_INIT){
					callback.agentSysInit();
				}else{
					if (flag) {
						flag = false;
						// The push carries msgID 264 with resultCode and resultType 0. Because the
						// second setPushType call runs last, the final pushType is 0.
						DataPush result = new DataPush();
						result.setPushType(1);
						result.setMsgID(264);
						result.setResultCode(0);
						result.setResultType(0);
						result.setPushType(0);
						callback.dataPush(null, result);
					}
				}
			}
			break;
		case 300: // EVENTID_DOWNLINK_CREATE
			logMsg = "EVENTID_DOWNLINK_CREATE : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			if (errorCode != 0)
				flag = true;
			break;
		case 200: // EVENTID_UPLINK_CREATE
			logMsg = "EVENTID_UPLINK_CREATE : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			if (errorCode != 0)
				flag = true;
			break;
		case 500: // EVENTID_NETWORK_CLOSED
			logMsg = "EVENTID_NETWORK_CLOSED : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			flag = true;
			Log.i("AgentTsmSDK", logMsg + " over");
			break;
		case 600: // EVENTID_NETWORK_OPENED
			logMsg = "EVENTID_NETWORK_OPENED : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			UCASClientProxy ucasclient = new UCASClientProxy();
			ucasclient.refreshLink("", 0);
			break;
		case -21: // ERROR_PERMISSIONDENIED
			logMsg = "ERROR_PERMISSIONDENIED : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			break;
		case -20: // ERROR_CANNTCREATESESSION
			logMsg = "ERROR_CANNTCREATESESSION : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			break;
		case -22: // ERROR_SESSIONNOTEXIST
			logMsg = "ERROR_SESSIONNOTEXIST : " + eventID + " ,errorCode is : " + errorCode;
			
			Log.i("AgentTsmSDK", logMsg);
			break;
		default:
			logMsg = "I donot know : " + eventID + " ,errorCode is : " + errorCode;
			Log.i("AgentTsmSDK", logMsg);
			break;
		}
	}
}
