/*
 * Client proxy interface for three remote operations: InvokeSync, InvokeAsync and InvokeEcho. Each
 * follows the Ice mapping pattern: a blocking call, an overload that adds a request context map,
 * begin_ variants that return Ice.AsyncResult with an optional generic or typed callback, and an
 * end_ method that collects the result. The int return is a status code, which UCASClientProxy
 * treats as success when it is 0.
 */
package com.pelsavia.iceintf.accessinterf;

import Ice.ByteSeqHolder;

public interface AccessSapPrx extends Ice.ObjectPrx
{
    /**
     * body is the already-encoded request; the reply bytes come back in response.value.
     */
    public int InvokeSync(AccMsgHeader header, byte[] body, ByteSeqHolder response);
    
    public int InvokeSync(AccMsgHeader header, byte[] body, ByteSeqHolder response, java.util.Map<java.lang.String, java.lang.String> __ctx);

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] body);

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] body, java.util.Map<java.lang.String, java.lang.String> __ctx);

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] body, Ice.Callback __cb);

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] body, java.util.Map<java.lang.String, java.lang.String> __ctx, Ice.Callback __cb);

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] body, Callback_AccessSap_InvokeSync __cb);

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] body, java.util.Map<java.lang.String, java.lang.String> __ctx, Callback_AccessSap_InvokeSync __cb);

    /**
     * Takes the AsyncResult from a matching begin_InvokeSync call and fills response as the
     * blocking form does.
     */
    public int end_InvokeSync(ByteSeqHolder response, Ice.AsyncResult __result);


    /**
     * Returns only an int code; no response bytes come back.
     */
    public int InvokeAsync(AccMsgHeader header, byte[] body);
    
    public int InvokeAsync(AccMsgHeader header, byte[] body, java.util.Map<java.lang.String, java.lang.String> __ctx);

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] body);

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] body, java.util.Map<java.lang.String, java.lang.String> __ctx);

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] body, Ice.Callback __cb);

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] body, java.util.Map<java.lang.String, java.lang.String> __ctx, Ice.Callback __cb);

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] body, Callback_AccessSap_InvokeAsync __cb);

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] body, java.util.Map<java.lang.String, java.lang.String> __ctx, Callback_AccessSap_InvokeAsync __cb);

    public int end_InvokeAsync(Ice.AsyncResult __result);


    /**
     * Sends an int and receives an int; UCASClientProxy.InvokeEcho calls it.
     */
    public int InvokeEcho(int hello);

    public int InvokeEcho(int hello, java.util.Map<java.lang.String, java.lang.String> __ctx);

    public Ice.AsyncResult begin_InvokeEcho(int hello);

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<java.lang.String, java.lang.String> __ctx);

    public Ice.AsyncResult begin_InvokeEcho(int hello, Ice.Callback __cb);

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<java.lang.String, java.lang.String> __ctx, Ice.Callback __cb);

    public Ice.AsyncResult begin_InvokeEcho(int hello, Callback_AccessSap_InvokeEcho __cb);

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<java.lang.String, java.lang.String> __ctx, Callback_AccessSap_InvokeEcho __cb);

    public int end_InvokeEcho(Ice.AsyncResult __result);
}
