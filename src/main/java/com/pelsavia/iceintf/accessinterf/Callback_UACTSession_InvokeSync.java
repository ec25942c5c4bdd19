/*
 * Completion handler for a UACTSession InvokeSync call: it supplies a fresh holder for the byte
 * out parameter, then hands the int return and the filled bytes to response; a LocalException goes
 * to exception and response is skipped.
 */
package com.pelsavia.iceintf.accessinterf;

public abstract class Callback_UACTSession_InvokeSync extends IceInternal.TwowayCallback
{
    
	public abstract void response(int ret, byte[] resp);

    public final void __completed(Ice.AsyncResult __result)
    {
        UACTSessionPrx __proxy = (UACTSessionPrx)__result.getProxy();
        final Ice.ByteSeqHolder resp = new Ice.ByteSeqHolder();
        int __ret = 0;
        try
        {
            __ret = __proxy.end_InvokeSync(resp, __result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret, resp.value);
    }
}
