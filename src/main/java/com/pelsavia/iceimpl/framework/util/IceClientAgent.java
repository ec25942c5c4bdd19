/*
 * Calls a remote ServerSap service with pre-encoded messages. InvokeSync and InvokeAsync encode a
 * request object into an EncodeStream by reflection, then pass it to invokeSync or invokeAsync.
 * Those open a fresh communicator, resolve the SeraSap object at the given host and port, send the
 * bytes and destroy the communicator. InvokeSync also decodes the reply bytes into a new instance
 * of the response class.
 */
package com.pelsavia.iceimpl.framework.util;

import Ice.Communicator;
import Ice.InitializationData;
import Ice.ObjectPrx;
import Ice.Properties;
import Ice.Util;

import IceInternal.BasicStream;

import com.pelsavia.iceintf.fwkiceinterf.ServerSapPrx;
import com.pelsavia.iceintf.fwkiceinterf.ServerSapPrxHelper;
import com.pelsavia.iceintf.fwkiceinterf.SrvMsgContentHolder;
import com.pelsavia.iceintf.fwkiceinterf.SrvMsgHeader;

import java.lang.reflect.Method;

public class IceClientAgent{
	/**
	 * Shared by every per-call communicator; the 30 s override bounds connection setup and each
	 * call.
	 */
	private static Properties properties;
	static {
		properties = Util.createProperties();
		properties.setProperty("Ice.Override.Timeout", "30000");
	}
	private static String SeraIceServiceGroupName="SeraSap";
	/**
	 * The request class needs a public __write(BasicStream); the response class needs a public
	 * no-arg constructor and __read(BasicStream). Any failure, including a remote one, surfaces as
	 * a RuntimeException with a fixed message.
	 */
	public Object InvokeSync(SrvMsgHeader header, Object request, Class<?> response, String iceServiceIp, int iceServicePort) {
		try {
			EncodeStream enstream = new EncodeStream();
			Method writeMethod = request.getClass().getMethod("__write", BasicStream.class);
			writeMethod.invoke(request, enstream);
			DecodeStream destream = invokeSync(header, enstream, iceServiceIp, iceServicePort);
			Object respObj = response.newInstance();
			Method readMethod = response.getMethod("__read", BasicStream.class);
			readMethod.invoke(respObj, destream);
			return respObj;
		} catch(Exception e) {
			throw new RuntimeException("Client invoke ICE service failed");
		}
	}
	
	public void InvokeAsync(SrvMsgHeader header, Object requestMsg, String iceServiceIp, int iceServicePort) {
		try {
			EncodeStream enstream = new EncodeStream();
			Method writeMethod = requestMsg.getClass().getMethod("__write", BasicStream.class);
			writeMethod.invoke(requestMsg, enstream);
			invokeAsync(header, enstream, iceServiceIp, iceServicePort);
		} catch(Exception e) {
			throw new RuntimeException("Client invoke ICE service failed");
		}
	}
	
	/**
	 * Each call pays for a new communicator and a checkedCast round trip. With port 10000 the
	 * proxy string is SeraSap:tcp -h, then the host, then -p 10000. A null cast means the object
	 * there is not a ServerSap.
	 */
	public DecodeStream invokeSync(SrvMsgHeader header, EncodeStream enstream, String iceServiceIp, int iceServicePort) throws Exception{
		long start = System.currentTimeMillis();
		InitializationData initData = new InitializationData();
	    initData.properties = properties;
		Communicator ic = Util.initialize(initData);
		try {
			String endPoint = SeraIceServiceGroupName + ":tcp -h " + iceServiceIp + " -p " + iceServicePort;
			ObjectPrx base = ic.stringToProxy(endPoint);
			ServerSapPrx iceService = ServerSapPrxHelper.checkedCast(base);
            if (iceService == null)
                throw new RuntimeException("Initial Ice service proxy failed");
            SrvMsgContentHolder response = new SrvMsgContentHolder();
            int ret = iceService.InvokeSync(header, enstream.getEncodeData(), response);
            // A nonzero status from the server counts as failure; the catch below rewraps it.
            if (ret != 0) {
            	throw new Exception("Call Ice server failed, return code:" + ret);
            }
            
            DecodeStream destream = new DecodeStream(response.value);
            return destream;
		} catch(Exception e){
			throw new RuntimeException("call ServerSap.InvokeSync() failed");
		} finally {
			if(ic != null)
				try {
					ic.destroy();
				} catch(Exception e){}
		}
	}
	
	/**
	 * Same as invokeSync, except the server returns only a status and no payload.
	 */
	public void invokeAsync(SrvMsgHeader header, EncodeStream enstream, String iceServiceIp, int iceServicePort) throws Exception{
		InitializationData initData = new InitializationData();
	    initData.properties = properties;
		Communicator ic = Util.initialize(initData);
	    try {
	    	String endPoint = SeraIceServiceGroupName + ":tcp -h " + iceServiceIp + " -p " + iceServicePort;
			ObjectPrx base = ic.stringToProxy(endPoint);
			ServerSapPrx iceService = ServerSapPrxHelper.checkedCast(base);
            if (iceService == null) {               
                throw new RuntimeException("Initial Ice service proxy failed");
            }
            int ret = iceService.InvokeAsync(header, enstream.getEncodeData());
            if (ret != 0) {
            	throw new Exception("Call Ice server failed, return code:" + ret);
            }
	    } catch(Exception e){
			throw new RuntimeException("call ServerSap.invokeAsync() failed");
		} finally {
			if(ic != null)
				try {
					ic.destroy();
				} catch(Exception e){}
		}
	}
}
