/*
 * Completion handler for a UACTSession Register call: it calls end_Register on the result's proxy
 * and passes the returned String to response, or passes a LocalException to exception and skips
 * response.
 */
package com.pelsavia.iceintf.accessinterf;

public abstract class Callback_UACTSession_Register extends IceInternal.TwowayCallback
{
    public abstract void response(String ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        UACTSessionPrx proxy = (UACTSessionPrx)__result.getProxy();
        String __ret = null;
        try
        {
            __ret = proxy.end_Register(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
