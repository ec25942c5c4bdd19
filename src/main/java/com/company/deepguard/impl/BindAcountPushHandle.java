/*
 * Handles a pushed bind-account confirmation. It decodes the stream into an SlcBindAcountCfm and
 * logs its UID and Result. It then lets the RemoteProxy fill an SlcCommonResp through
 * replyBindUser and returns that response encoded as the reply stream.
 */
package com.company.deepguard.impl;

import android.util.Log;

import com.company.deepguard.core.RemoteProxy;
import com.pelsavia.iceimpl.framework.util.AbstractService;
import com.pelsavia.iceimpl.framework.util.DecodeStream;
import com.pelsavia.iceimpl.framework.util.EncodeStream;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.tsm.iceintf.terminal.SlcBindAcountCfm;
import com.pelsavia.tsm.iceintf.terminal.SlcCommonResp;

public class BindAcountPushHandle extends AbstractService{
	
	private RemoteProxy remoteProxy;
	
	public BindAcountPushHandle(RemoteProxy remoteProxy) {
		this.remoteProxy = remoteProxy;
	}

	@Override
	public EncodeStream dealServiceMsg(
			AccMsgHeader header, DecodeStream data) {
		
		SlcBindAcountCfm req = new SlcBindAcountCfm();
		req.__read(data);

                String result_to_string = "ImplicitApplyCertPushHandle result is : ( ";
                result_to_string += " , UID : " + req.UID;
                result_to_string += " , Result : " + req.Result;
                result_to_string += " )";
                Log.i("AgentTsmSDK",  result_to_string);
		
        SlcCommonResp resp = new SlcCommonResp();
        
        // With no proxy, the default-constructed response is still encoded and returned.
        if (remoteProxy!=null){
        	remoteProxy.replyBindUser(req, resp);
        }
        
		EncodeStream outStream = new EncodeStream();
		resp.__write(outStream);
		return outStream;
	}

}
