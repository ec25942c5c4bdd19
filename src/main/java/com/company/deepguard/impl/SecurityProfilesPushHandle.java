/*
 * Handles an app-configuration push. It decodes the request from the stream, logs each app ID in
 * it, hands the request to the RemoteProxy and encodes the SlcCommonResp that the proxy fills as
 * the reply. If pushAppProfile throws, the reply carries result -101 instead.
 */
package com.company.deepguard.impl;

import android.util.Log;

import com.company.deepguard.core.RemoteProxy;
import com.pelsavia.iceimpl.framework.util.AbstractService;
import com.pelsavia.iceimpl.framework.util.DecodeStream;
import com.pelsavia.iceimpl.framework.util.EncodeStream;
import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.tsm.iceintf.terminal.SlcCommonResp;
import com.pelsavia.tsm.iceintf.terminal.SlcPushAppCfgToTerminalReq;

public class SecurityProfilesPushHandle extends AbstractService {

	private RemoteProxy remoteProxy;
	
	public SecurityProfilesPushHandle(RemoteProxy remoteProxy) {
		this.remoteProxy = remoteProxy;
	}

	@Override
	public EncodeStream dealServiceMsg(AccMsgHeader header, DecodeStream inStream) {
		SlcPushAppCfgToTerminalReq req = new SlcPushAppCfgToTerminalReq();
		req.__read(inStream);

		Log.d("AgentTsmSDK", "SecurityProfilesPushHandle get push datas is start");
		// Used for logging only: one line per SecuAppCfgList entry, in list order.
		for(int index = 0 ; index < req.SecuAppCfgList.length ; index++){
			String info = "AppId is : " + req.SecuAppCfgList[index].AppID;
			Log.i("AgentTsmSDK", info);
		}

		SlcCommonResp resp = new SlcCommonResp();
		try{
			// With no proxy, resp is encoded as freshly constructed, with whatever default Result
			// it carries.
			if(remoteProxy != null){
				remoteProxy.pushAppProfile(req, resp);
			}
		}
		catch(Exception e){
			e.printStackTrace();
			// A failure inside pushAppProfile still produces an encoded reply with -101 rather
			// than letting the exception reach the caller.
			resp.Result = -101;
		}
		EncodeStream earesp = new EncodeStream();
		resp.__write(earesp);
		return earesp;
	}
}
