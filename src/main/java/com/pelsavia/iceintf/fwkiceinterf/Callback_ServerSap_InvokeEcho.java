/*
 * Gives InvokeEcho completions a typed handler. __completed ends the call on its proxy and passes
 * the echoed int to the subclass's response.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public abstract class Callback_ServerSap_InvokeEcho extends IceInternal.TwowayCallback
{
    public abstract void response(int __ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        ServerSapPrx __proxy = (ServerSapPrx)__result.getProxy();
        int __ret = 0;
        try
        {
            __ret = __proxy.end_InvokeEcho(__result);
        }
        catch(Ice.LocalException __ex)
        {
            // A LocalException from end_InvokeEcho is routed to exception() instead of response.
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
