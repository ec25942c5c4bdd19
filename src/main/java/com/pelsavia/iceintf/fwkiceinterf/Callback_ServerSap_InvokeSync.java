/*
 * Delivers the completion of an asynchronous InvokeSync to a subclass as an int plus the returned
 * bytes. __completed ends the call on its proxy to get both.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public abstract class Callback_ServerSap_InvokeSync extends IceInternal.TwowayCallback
{
    public abstract void response(int __ret, byte[] response);

    public final void __completed(Ice.AsyncResult __result)
    {
        ServerSapPrx __proxy = (ServerSapPrx)__result.getProxy();
        // A fresh holder for each completion is filled by end_InvokeSync, and its value is handed
        // to response with the int.
        SrvMsgContentHolder response = new SrvMsgContentHolder();
        int __ret = 0;
        try
        {
            __ret = __proxy.end_InvokeSync(response, __result);
        }
        catch(Ice.LocalException __ex)
        {
            // On a LocalException nothing is passed to response, so a subclass must handle failure
            // in exception().
            exception(__ex);
            return;
        }
        response(__ret, response.value);
    }
}
