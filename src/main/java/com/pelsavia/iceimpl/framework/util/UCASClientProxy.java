/*
 * Sends access-interface requests through the session proxy held by the AccessSapContext taken at
 * construction. Request objects are serialized by calling their __write method through reflection,
 * and the header is stamped with session, request and device IDs before each attempt. Ice
 * exceptions become negative return codes from -10 to -15. On -11 (connection lost), the public
 * wrappers refresh and reinitialize the session through GlacierClient and retry once with the same
 * encoded bytes. Responses are decoded by calling __read through reflection on a fresh instance of
 * the response class.
 */
package com.pelsavia.iceimpl.framework.util;

import Ice.ByteSeqHolder;
import Ice.CommunicatorDestroyedException;
import Ice.ConnectFailedException;
import Ice.ConnectTimeoutException;
import Ice.ConnectionLostException;
import Ice.IntHolder;
import Ice.TimeoutException;

import IceInternal.BasicStream;

import android.util.Log;

import com.pelsavia.iceimpl.framework.terminal.AccessSapContext;
import com.pelsavia.iceimpl.framework.terminal.GlacierClient;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.iceintf.accessinterf.UACTSessionPrx;

import java.lang.reflect.Method;

public class UCASClientProxy 
{
	/**
	 * Log tag shared by every Log.d call in this class.
	 */
	private static final String TAG = "AgentTsmSDK";
	/**
	 * Supplies the Ice proxy, the header IDs and the GlacierClient used for reconnection; assigned
	 * once, in the constructor.
	 */
	private AccessSapContext _sapContext = null;		
	
	public UCASClientProxy()
	{
		_sapContext = AccessSapContext.getContext();
	}	
	
    /**
     * Reports failure only through retCode and a null result, where InvokeSync throws. The request
     * class needs a public __write(BasicStream), and the response class needs a public no-arg
     * constructor and __read(BasicStream); otherwise reflection throws.
     */
    public Object InvokeSyncExt(AccMsgHeader header, Object request, Class response, 
    		java.util.Map<java.lang.String, java.lang.String> context, IntHolder retCode) 
    		throws Exception
    {
    	EncodeStream enstream = new EncodeStream();
    	Method writeMethod = request.getClass().getMethod("__write", BasicStream.class);
    	// Encoded once; a retry resends these same bytes.
    	writeMethod.invoke(request, enstream);    	
    	
    	DecodeStream destream = InvokeSyncI(header, enstream, context, retCode);
    	// connection lost: refresh the session and retry once
    	if (retCode.value == -11)
    	{
    		// A retry happens only if refreshSession returns true and initSession returns 0;
    		// otherwise retCode stays -11.
    		if (_sapContext.getGlacierClient().refreshSession())
    		{
    			if (_sapContext.getGlacierClient().initSession() == 0)
    				destream = InvokeSyncI(header, enstream, context, retCode);    				
    		}
    	}        
    	
    	Object respObj = null;
    	// For example, a final retCode of -12 skips decoding and returns null.
    	if (retCode.value == 0)
    	{
    		respObj = response.newInstance();
    		Method readMethod = response.getMethod("__read", BasicStream.class);
    		readMethod.invoke(respObj, destream);
    	}
    	
    	return respObj;
    }   
    
    /**
     * Same flow as InvokeSyncExt, but with no request context, and any nonzero final code becomes
     * an exception.
     */
    @SuppressWarnings("rawtypes")
	public Object InvokeSync(AccMsgHeader header, Object request, Class response) 
    		throws Exception
    {
    	IntHolder retCode = new IntHolder();
    	EncodeStream enstream = new EncodeStream();
    	Method writeMethod = request.getClass().getMethod("__write", BasicStream.class);
    	writeMethod.invoke(request, enstream);    	
    	
    	// No request context is sent with this call.
    	java.util.Map<java.lang.String, java.lang.String> ctx = null;

    	DecodeStream destream = InvokeSyncI(header, enstream, ctx, retCode);
    	// connection lost: refresh the session and retry once
    	if (retCode.value == -11)
    	{
    		if (_sapContext.getGlacierClient().refreshSession())
    		{
    			if (_sapContext.getGlacierClient().initSession() == 0)
    				destream = InvokeSyncI(header, enstream, ctx, retCode);    				
    		}
    	}
    	
    	// For example, if the retry also loses the connection, the message ends with -11.
    	if (retCode.value != 0)
    		throw new Exception("Call AccessSap.InvokeSync failed, return code:" 
    				+ retCode.value);    	

    	Object respObj = response.newInstance();
		Method readMethod = response.getMethod("__read", BasicStream.class);
		readMethod.invoke(respObj, destream);
    	
    	return respObj;
    }
	
	/**
	 * Makes one attempt with no retry. It overwrites SessionID, RequestID, UserID and Version on
	 * the caller's header object. It returns a DecodeStream only when the remote returns 0 and
	 * null otherwise; nonzero remote codes pass through unchanged.
	 */
	public DecodeStream InvokeSyncI(AccMsgHeader header, EncodeStream enstream, 
			java.util.Map<java.lang.String, java.lang.String> context, IntHolder retCode)
	{
		Log.d(TAG, "InvokeSync begin..." + header.ServiceID);
		DecodeStream destream = null;
		// Reset so that a code left over from an earlier attempt cannot leak into this one.
		retCode.value = 0;
		
        UACTSessionPrx iceClient = _sapContext.getIceClient();
        ByteSeqHolder response = new ByteSeqHolder();
        header.SessionID = _sapContext.getSessionID();
        // Read again on every attempt, so a retry takes whatever request ID the context gives at
        // that moment.
        header.RequestID = _sapContext.getRequestID();
        header.UserID = _sapContext.getDevID();
        // Fixed at 100 whatever value the caller set.
        header.Version = 100;
	    try
	    {
	    	retCode.value = iceClient.InvokeSync(header, enstream.getEncodeData(), response, context);
	    	if (retCode.value == 0)
	    		destream = new DecodeStream(response.value);
	    }
	    catch (CommunicatorDestroyedException cde)
	    {
	    	retCode.value = -15;
	    	Log.d(TAG, "InvokeSync failed CommunicatorDestroyed.");
	    }
	    catch (ConnectionLostException cle)
	    {
	    	retCode.value = -11;
	    	Log.d(TAG, "InvokeSync failed ConnectionLost.");
	    }
	    catch (ConnectFailedException cfe)
	    {
	    	retCode.value = -12;
	    	Log.d(TAG, "InvokeSync failed ConnectFailed.");
	    }
	    catch (ConnectTimeoutException cte)
	    {
	    	// This catch comes before the one for Ice's TimeoutException, which is the superclass,
	    	// so a connect timeout yields -13 rather than -14.
	    	retCode.value = -13;
	    	Log.d(TAG, "InvokeSync failed ConnectTimeout.");
	    }	    
	    catch (TimeoutException toe)
	    {
	    	retCode.value = -14;
	    	Log.d(TAG, "InvokeSync failed Timeout.");
	    }	    	    
	    catch(Exception e)
	    {
	    	// Any other exception, including ones raised by the remote operation, maps to -10.
	    	retCode.value = -10;
	    	Log.d(TAG, "InvokeSync failed Unknown Error.", e);
	    }		
		
		return destream;
	}

	
    /**
     * Makes one attempt with the same header stamping and exception-to-code mapping as
     * InvokeSyncI. It returns the remote int code or a negative mapped code and reads back no
     * response bytes.
     */
    public int InvokeAsync(AccMsgHeader header, EncodeStream enstream, 
    		java.util.Map<java.lang.String, java.lang.String> context)
    {
    	Log.d(TAG, "InvokeAsync begin..." + header.ServiceID);
    	int retcode = 0;
        UACTSessionPrx iceClient = _sapContext.getIceClient();
        header.SessionID = _sapContext.getSessionID();
        header.RequestID = _sapContext.getRequestID();
        header.UserID = _sapContext.getDevID();
        header.Version = 100;
	    try
	    {
	    	retcode = iceClient.InvokeAsync(header, enstream.getEncodeData(), context);
	    }
	    catch (CommunicatorDestroyedException cde)
	    {
	    	retcode = -15;
	    	Log.d(TAG, "InvokeAsync failed CommunicatorDestroyed.");
	    }
	    catch (ConnectionLostException cle)
	    {
	    	retcode = -11;
	    	Log.d(TAG, "InvokeAsync failed ConnectionLost.");
	    }
	    catch (ConnectFailedException cfe)
	    {
	    	retcode = -12;
	    	Log.d(TAG, "InvokeAsync failed ConnectFailed.");
	    }
	    catch (ConnectTimeoutException cte)
	    {
	    	retcode = -13;
	    	Log.d(TAG, "InvokeAsync failed ConnectTimeout.");
	    }	    
	    catch (TimeoutException toe)
	    {
	    	retcode = -14;
	    	Log.d(TAG, "InvokeAsync failed Timeout.");
	    }	    	    
	    catch(Exception e)
	    {
	    	retcode = -10;
	    	Log.d(TAG, "InvokeAsync failed Unknown Error.", e);
	    }		

	    return retcode;    	
    }
    
    //call proxy invoke async interface.
    @SuppressWarnings("rawtypes")
	public int InvokeAsync(AccMsgHeader header, Object requestMsg, 
    		java.util.Map<java.lang.String, java.lang.String> context)
    	throws Exception
    {
    	// Encodes the message through reflection, as the sync wrappers do, and applies the same
    	// single retry on -11. It returns the final code instead of throwing.
    	EncodeStream enstream = new EncodeStream();
    	Method writeMethod = requestMsg.getClass().getMethod("__write", BasicStream.class);
    	writeMethod.invoke(requestMsg, enstream);    	
    	
    	int retcode = InvokeAsync(header, enstream, context);
    	// connection lost: refresh the session and retry once
    	if (retcode == -11)
    	{
    		if (_sapContext.getGlacierClient().refreshSession())
    		{
    			if (_sapContext.getGlacierClient().initSession() == 0)
    				retcode = InvokeAsync(header, enstream, context);    				
    		}
    	}
    	
    	return retcode;
    }    
    
    /**
     * A missing proxy, and any failure of the echo call, both surface as RuntimeException; the
     * original exception is not attached.
     */
    public int InvokeEcho(int hello)
        throws Exception
    {
    	UACTSessionPrx iceClient = _sapContext.getIceClient();
	    if (iceClient == null)
	    {
	        throw new RuntimeException("comunicate not initialized.");
	    }

	    try
	    {
	        return iceClient.InvokeEcho(hello);
	    }
	    catch(Exception e)
	    {
	        throw new RuntimeException("call AccessSap.InvokeSync() failed");
	    }    	
    }
    
    /**
     * appID and eventId are not used; the method only wakes the GlacierClient, and does nothing
     * when the client is null.
     */
    public void refreshLink(String appID, int eventId)
    {
    	GlacierClient client = _sapContext.getGlacierClient();
    	if (client != null)
    	{
    		client.AwakeIt();
    	}
    }
}
