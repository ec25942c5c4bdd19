/*
 * Handles a pushed implicit credential-application confirmation the same way as the explicit
 * handler. It decodes an SlcApplyCredCfm, logs CredID, UID and Result, passes it with a new
 * SlcCommonResp to RemoteProxy.replyApplyCert, and returns that response encoded in a new
 * EncodeStream. When no proxy was supplied, the untouched default response is what gets encoded
 * and returned.
 */
package com.company.deepguard.impl;

import android.util.Log;

import com.company.deepguard.core.RemoteProxy;
import com.pelsavia.iceimpl.framework.util.AbstractService;
import com.pelsavia.iceimpl.framework.util.DecodeStream;
import com.pelsavia.iceimpl.framework.util.EncodeStream;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.tsm.iceintf.terminal.SlcApplyCredCfm;
import com.pelsavia.tsm.iceintf.terminal.SlcCommonResp;

public class ImplicitApplyCertPushHandle extends AbstractService{

	private RemoteProxy remoteProxy;
	
	public ImplicitApplyCertPushHandle(RemoteProxy rmtProxy) {
		remoteProxy = rmtProxy;
	}

	@Override
	public EncodeStream dealServiceMsg(AccMsgHeader header, DecodeStream stream) {
		SlcApplyCredCfm slcApplyCredCfm = new SlcApplyCredCfm();
		slcApplyCredCfm.__read(stream);
		String logMsg = "ImplicitApplyCertPushHandle result is : ( CredID : " + slcApplyCredCfm.CredID + " , UID : "
				+ slcApplyCredCfm.UID + " , Result : " + slcApplyCredCfm.Result + " )";
		Log.i("AgentTsmSDK", logMsg);
		SlcCommonResp slcCommonResp = new SlcCommonResp();
		// A null proxy skips the reply step without failing, so the sender still gets a response
		// body.
		if(remoteProxy != null){
			remoteProxy.replyApplyCert(slcApplyCredCfm, slcCommonResp);
		}
		EncodeStream outStream = new EncodeStream();
		slcCommonResp.__write(outStream);
		return outStream;
	}

}
