/*
 * Ice servant whose two invocation methods forward straight to the AccessSapContext it was built
 * with, which finds and runs the registered service. InvokeEcho returns its argument unchanged, so
 * 7 yields 7.
 */
package com.pelsavia.iceimpl.framework.terminal;

import Ice.ByteSeqHolder;
import Ice.Current;

import com.pelsavia.iceintf.accessinterf.AccMsgHeader;
import com.pelsavia.iceintf.accessinterf._AccessSapDisp;

public class AccessSapImpl extends _AccessSapDisp {


	private AccessSapContext _sapContext = null;

	public AccessSapImpl(AccessSapContext sapContext) {
		_sapContext = sapContext;
	}

    @Override
    public int InvokeAsync(AccMsgHeader scMsgHeader, byte[] request,
                           Current __current) {
		// The Ice Current argument is dropped; handlers see only the message header and the raw
		// bytes.
		return _sapContext.InvokeAsync(scMsgHeader, request);
    }

	@Override
	public int InvokeSync(AccMsgHeader scMsgHeader, byte[] request,
			ByteSeqHolder response, Current __current) {
		return _sapContext.InvokeSync(scMsgHeader, request, response);
	}

	@Override
	public int InvokeEcho(int hello, Current __current) {
		return hello;
	}
}
