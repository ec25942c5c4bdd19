/*
 * Completion handler for begin_InvokeEcho: on completion it calls end_InvokeEcho on the result's
 * proxy and passes the int to response, or passes a LocalException to exception and skips
 * response.
 */
package com.pelsavia.iceintf.accessinterf;

public abstract class Callback_AccessSap_InvokeEcho extends IceInternal.TwowayCallback
{
    public abstract void response(int ret);

    public final void __completed(Ice.AsyncResult __result)
    {
        AccessSapPrx proxy = (AccessSapPrx)__result.getProxy();
        int __ret = 0;
        try
        {
            __ret = proxy.end_InvokeEcho(__result);
        }
        catch(Ice.LocalException __ex)
        {
            exception(__ex);
            return;
        }
        response(__ret);
    }
}
