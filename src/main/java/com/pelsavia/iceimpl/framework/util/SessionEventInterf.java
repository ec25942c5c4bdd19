/*
 * Callback for session and downlink events. Event ids are multiples of 100. Error codes are 0 for
 * success or negative: -1x for transport failures and -2x for session failures.
 */
package com.pelsavia.iceimpl.framework.util;

public interface SessionEventInterf {
	//事件定义
	int EVENTID_SESSION_DESTROYED = 100,
	EVENTID_UPLINK_CREATE = 200,
	EVENTID_DOWNLINK_CREATE = 300,
	EVENTID_SESSION_CREATE = 400,
	EVENTID_NETWORK_CLOSED = 500,
	EVENTID_NETWORK_OPENED = 600;
	
	//错误码定义
	int ERRORCODE_SUCCESS = 0,
	ERROR_UNKNOWN = -10,
	ERROR_CONNECTIONLOST = -11,
	ERROR_CONNECTFAILED = -12,
	ERROR_CONNECTTIMEOUT = -13,
	ERROR_TIMEOUT = -14,
	ERROR_COMMUNICATOR_DESTROYED = -15,
	ERROR_CONNECTIONREFUSED = -16,

	ERROR_CANNTCREATESESSION = -20,
	ERROR_PERMISSIONDENIED = -21,
	ERROR_SESSIONNOTEXIST = -22;
	
	
	public void dealwithSessionEvent(int eventID,int errorCode);
	
	
}
