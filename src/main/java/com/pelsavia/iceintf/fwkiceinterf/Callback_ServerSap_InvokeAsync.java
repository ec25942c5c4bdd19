/*
 * Turns the completion of an asynchronous InvokeAsync call into a typed handler. A subclass
 * implements response(int), and __completed reads the int result from the proxy that sent the
 * call.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public abstract class Callback_ServerSap_InvokeAsync extends IceInternal.TwowayCallback
{
    public abstract void response(int __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        ServerSapPrx __proxy = (ServerSapPrx)__result.getProxy();
        // Zero only satisfies definite assignment; it never reaches response, because a failure
        // returns early.
        int __ret = 0;
        try
        {
            __ret = __proxy.end_InvokeAsync(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // A LocalException from end_InvokeAsync goes to exception(), and response is skipped.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
