/*
 * Keeps a device logged in to a Glacier2 router and registered with the server for callbacks. The
 * constructor builds an Ice communicator whose default router is the given endpoint. clientMain
 * then loops: it creates a session with the device id and password, adds the servant as a callback
 * object (the downlink) and refreshes the session, sleeping in WaitIt between passes until
 * shutDown sets the stop flag and wakes it. Each step's outcome goes to the SessionEventInterf
 * listener as an event id plus the last _errorCode. The communicator, router, adapter, category
 * and session-created flag are static, so all instances share them.
 */
package com.pelsavia.iceimpl.framework.terminal;

import Glacier2.CannotCreateSessionException;
import Glacier2.PermissionDeniedException;
import Glacier2.RouterPrx;
import Glacier2.RouterPrxHelper;
import Glacier2.SessionNotExistException;
import Glacier2.SessionPrx;

import Ice.Communicator;
import Ice.CommunicatorDestroyedException;
import Ice.ConnectFailedException;
import Ice.ConnectTimeoutException;
import Ice.ConnectionLostException;
import Ice.ConnectionRefusedException;
import Ice.Identity;
import Ice.InitializationData;
import Ice.ObjectAdapter;
import Ice.ObjectPrx;
import Ice.StringSeqHolder;
import Ice.TimeoutException;
import Ice.Util;

import android.util.Log;

import com.pelsavia.iceimpl.framework.util.SessionEventInterf;
import com.pelsavia.iceintf.accessinterf.AccessSapPrx;
import com.pelsavia.iceintf.accessinterf.AccessSapPrxHelper;
import com.pelsavia.iceintf.accessinterf.UACTSessionPrx;
import com.pelsavia.iceintf.accessinterf.UACTSessionPrxHelper;

import java.util.HashMap;
import java.util.Map;

public class GlacierClient {
	
	private static final String TAG = "AgentTsmSDK";
	/**
	 * Router-assigned category for callback identities, fetched in initDownLink just before
	 * addWithUUID uses it.
	 */
	private static String _category;
	
	private static InitializationData _initData = new InitializationData();
	protected static Communicator _communicator ;
	protected static Object _mutex = new Object();
	private static RouterPrx _router;
	private static ObjectAdapter _adapter = null;
	/**
	 * Set once createSession succeeds. A refresh that finds the session gone clears it, and so
	 * does sessionDestroyed; either way the loops call initSession again.
	 */
	private static boolean _createdSession = false;
	private AccessSapImpl _servant = null;
	
	private String _devID = null;
	boolean _toShutdown= false;
	String _sessionID = null;
	String _password = null;
	/**
	 * Cleared together with _createdSession, so initDownLink registers again on the next pass.
	 */
	boolean _hasConnnected = false;  //是否已经注册过
	
	private UACTSessionPrx _uactSession = null ;
	/**
	 * Result of the last session step: 0 on success, a negative SessionEventInterf code on
	 * failure, -1 before any attempt.
	 */
	int _errorCode = -1;
	
	SessionEventInterf _sessionEvent = null;
	
	String _glacierEndpoint = null;
	/**
	 * Seconds WaitIt sleeps between passes; a value of 0 makes wait(0) block until AwakeIt.
	 */
	int _timeOut = 0;
	public String getSessionID() {
		return _sessionID;
	}

	public String getDevID() {
		return _devID;
	}
	
	public UACTSessionPrx getIceClient()
	{
		return _uactSession;
	}
	/**
	 * Waking the sleeper lets the running loop see the flag at once, instead of after the full
	 * interval.
	 */
	public void shutDown()
	{
		_toShutdown = true;
		AwakeIt();
	}
	
	/**
	 * Builds the communicator and router proxy at once; uncheckedCast does not contact the router,
	 * so no network traffic happens here.
	 */
	public GlacierClient(String devid, String pwd, String glacierEndpoint, AccessSapImpl servant, SessionEventInterf sessionEvent)
	{
		_devID = devid;
		_password = pwd;
		_servant = servant;
	
		_glacierEndpoint = glacierEndpoint;
		_sessionEvent = sessionEvent;
		
		// A 30 s timeout bounds every call. ACM.Client.Timeout 0 keeps the idle router connection open.
		// RetryIntervals -1 turns off automatic retries, so failures reach the catch blocks at
		// once.
		_initData.properties = Util.createProperties();
		_initData.properties.setProperty("Ice.Default.Router", _glacierEndpoint);
		_initData.properties.setProperty("Ice.Override.Timeout", "30000");
		_initData.properties.setProperty("Ice.ACM.Client.Timeout", "0");
		_initData.properties.setProperty("Ice.RetryIntervals", "-1");
		
		String[] args = {};
		StringSeqHolder argHolder = new StringSeqHolder(args);
		
		_communicator = Util.initialize(argHolder, _initData);
		
		_router = RouterPrxHelper.uncheckedCast(_communicator.getDefaultRouter());
		Log.e(TAG, "_communicator="+ (_communicator == null) + ",_router="+(_router == null) );
	}
	
	
	/**
	 * Keeps the session alive and sets the next sleep to half the router's session timeout, so a
	 * 60 s timeout gives _timeOut 30. A vanished session clears both flags but still returns true,
	 * so the next pass recreates it. Other failures only record a code and return false, leaving
	 * the flags set, so the next pass simply refreshes again.
	 */
	public boolean refreshSession()
	{
		Map<String, String> __ctx = null;
		try
		{
			_router.refreshSession(__ctx);
			_timeOut = (int) (_router.getSessionTimeout() / 2);
			_errorCode = 0;
			
			return true;
		}catch(SessionNotExistException e)	{
			_errorCode = SessionEventInterf.ERROR_SESSIONNOTEXIST;
			
			_hasConnnected = false;
			_createdSession = false;
			return true;
		}
		catch(CommunicatorDestroyedException ex) {	_errorCode = SessionEventInterf.ERROR_COMMUNICATOR_DESTROYED;		
		} catch (ConnectionLostException ex) {		_errorCode = SessionEventInterf.ERROR_CONNECTIONLOST;
		} catch (ConnectFailedException ex) {		_errorCode = SessionEventInterf.ERROR_CONNECTFAILED;
		} catch (ConnectTimeoutException ex) {		_errorCode = SessionEventInterf.ERROR_CONNECTTIMEOUT;
		}catch(TimeoutException ex) {				_errorCode = SessionEventInterf.ERROR_TIMEOUT;
		} catch (Exception ex) {					_errorCode = SessionEventInterf.ERROR_UNKNOWN;
		} 
		return false;
	}
	
	/**
	 * Errors from destroy are ignored, and the adapter and router are dropped so later calls see
	 * null; clientMain calls this once its loop ends.
	 */
	public void sessionDestroyed()
	{
		_hasConnnected = false;
		_createdSession = false;
		
		if (_communicator != null)
		{
			try 
			{
				_communicator.destroy();
			} catch (Exception ex) {
				// Ignore
			}
			_communicator = null;
		}
		_adapter = null;		
		_router = null;
	}
	
	/**
	 * Lazily creates one unnamed adapter routed through the Glacier2 router, so objects added to
	 * it are reachable from the server over the client's router connection. The identity uses the
	 * device id as name and the router category.
	 */
	public ObjectPrx addWithUUID(Ice.Object servant) throws SessionNotExistException {
		if (_router == null)
			throw new SessionNotExistException();
		
		synchronized (this) {
			if (_adapter == null) {
				_adapter = _communicator.createObjectAdapterWithRouter("", _router);
				_adapter.activate();
			}
		}
		Identity identi = new Identity(_devID, _category);
		
		return _adapter.add(servant, identi);
	}
	
	
	/**
	 * Each pass recreates the session if needed, registers the downlink if not yet done,
	 * refreshes, reports, then sleeps _timeOut seconds. It returns only after shutDown, which then
	 * ends clientMain's loop too.
	 */
	public int runWithSession() {		
		do {
			if (_createdSession == false) {
				initSession();
				notifySessionEvent(SessionEventInterf.EVENTID_SESSION_CREATE, _errorCode);
			}
			initDownLink();
			
			refreshSession();
			// Sent after every pass with the refresh result, including 0 when the refresh
			// succeeded.
			notifySessionEvent(SessionEventInterf.EVENTID_SESSION_DESTROYED, _errorCode);
			WaitIt();
		} while (_toShutdown == false);
		return 0;
	}
	
	public void notifySessionEvent(int eventID, int errorCode)
	{
		if (_sessionEvent !=null)
			_sessionEvent.dealwithSessionEvent(eventID, errorCode);
	}
	
	/**
	 * Retries login until a session exists, growing the delay by one second per attempt up to 10
	 * (1, 2, ... 10 s), then hands over to runWithSession.
	 */
	public final void clientMain(String appName, String configFile) {		
		do {
			
			if (_timeOut < 10)
				_timeOut++;
			
			if (_createdSession == false) {
				initSession();
				notifySessionEvent(SessionEventInterf.EVENTID_SESSION_CREATE, _errorCode);
			}
			
			if (_createdSession) {
				runWithSession();
			}
			
			// Skipping the sleep when shutdown is already requested lets the loop exit at once.
			if (_toShutdown == false) {
				WaitIt();          
			}
		} while (_toShutdown == false);
		
		sessionDestroyed();
	}
	
	/**
	 * Shortens the next interval to 1 s and wakes one thread waiting on this object.
	 */
	public synchronized void AwakeIt() {
		_timeOut = 1;
		notify();
	}

	/**
	 * The flag is checked while holding the monitor, and AwakeIt needs the same monitor, so a
	 * shutdown arriving between the check and wait still wakes the thread. An interrupt just ends
	 * the wait early.
	 */
	public synchronized void WaitIt() {
		try {
			if (_toShutdown == false)
				wait(_timeOut*1000);
		} catch (InterruptedException ex) {

		}
		
	}
	
	/**
	 * Creates the session under the static _mutex. Returns 0 when a session already exists,
	 * otherwise the resulting _errorCode (0 on success). The cast does not contact the server.
	 */
	public int initSession() {
		synchronized(_mutex) {
			int result = 0;
			if (_createdSession == false)
			{	
				try {
					if (_router == null)
						throw new SessionNotExistException();
					
					SessionPrx session = _router.createSession(_devID, _password);
					Log.d(TAG, " createSession. session=" + (session == null));
					_uactSession = UACTSessionPrxHelper.uncheckedCast(session);
					
					Log.d(TAG, "initCommunicator createSession success.");
					
					_createdSession = true;
					// Registers the downlink right away only on the first login; after a relogin
					// the loops call initDownLink themselves.
					if (_sessionID == null )
						initDownLink();
					_errorCode = 0;
				} catch(SessionNotExistException e)	{
					Log.d(TAG, "GlacierClient createSession failed: SessionNotExist.");
					_errorCode = SessionEventInterf.ERROR_SESSIONNOTEXIST;
			    } catch(PermissionDeniedException e)	{
			    	Log.d(TAG, "GlacierClient createSession failed: PermissionDenied.");
			    	_errorCode = SessionEventInterf.ERROR_PERMISSIONDENIED;
				} catch(CannotCreateSessionException e)	{
					Log.d(TAG, "GlacierClient createSession failed: CannotCreateSession.");
					_errorCode = SessionEventInterf.ERROR_CANNTCREATESESSION;			
				} catch (ConnectionRefusedException ex) {	
					Log.d(TAG, "GlacierClient createSession failed: ConnectionRefused.");
					_errorCode = SessionEventInterf.ERROR_CONNECTIONREFUSED;			
				} catch (ConnectionLostException ex) {		
					Log.d(TAG, "GlacierClient createSession failed: ConnectionLost.");
					_errorCode = SessionEventInterf.ERROR_CONNECTIONLOST;			
				} catch(TimeoutException ex) {				
					Log.d(TAG, "GlacierClient createSession failed: Timeout.");
					_errorCode = SessionEventInterf.ERROR_TIMEOUT;
				} catch (Exception ex) {					
					Log.d(TAG, "GlacierClient createSession failed: Unknown error.", ex);
					_errorCode = SessionEventInterf.ERROR_UNKNOWN;
				} catch (Error ex) {					
					_errorCode = SessionEventInterf.ERROR_UNKNOWN;
				}
				result = _errorCode;
			}
			
			return result;
		}
	}
	

	/**
	 * Once per session, fetches the router category and adds the servant under it. It then calls
	 * Register with the previous session id (null the first time) and the category in the context,
	 * and keeps the returned id for the next registration.
	 */
	protected int initDownLink()
	{
		try {
			if (_createdSession == true && _hasConnnected == false ) {
				_category = _router.getCategoryForClient();
			
				Map<String,String> context = new HashMap<String,String>();
				context.put("category", _category);
				 
				AccessSapPrx clientCB = AccessSapPrxHelper.uncheckedCast(addWithUUID(_servant));
				
				_sessionID = _uactSession.Register(clientCB, _sessionID, context);
				_hasConnnected = true;
				// A 1 s next wait makes the loop refresh soon after registering.
				_timeOut = 1;
				_errorCode = 0;
				
				notifySessionEvent(SessionEventInterf.EVENTID_DOWNLINK_CREATE, 0);
			}
			
		} catch(SessionNotExistException e) {
			_errorCode = SessionEventInterf.ERROR_SESSIONNOTEXIST;
			notifySessionEvent(SessionEventInterf.EVENTID_DOWNLINK_CREATE, SessionEventInterf.ERROR_SESSIONNOTEXIST);
		} catch(Exception e) {
			_errorCode = SessionEventInterf.ERROR_UNKNOWN;
			notifySessionEvent(SessionEventInterf.EVENTID_DOWNLINK_CREATE, SessionEventInterf.ERROR_UNKNOWN);
		} 
		// Returns the current _errorCode, which stays unchanged when the guard skips registration.
		return _errorCode ;
	}
	
	
}//end of class
