/*
 * Client view of a remote ServerSap with three operations. InvokeAsync sends a header and a byte
 * request and gets an int back. InvokeEcho sends an int and gets an int back. InvokeSync sends a
 * header and a request and gets back bytes, through a holder, plus an int. Each operation has a
 * blocking form, begin_ forms that return an Ice.AsyncResult at once, and an end_ form that takes
 * that result and blocks for the reply. Forms that take a Map send it as the request context.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public interface ServerSapPrx extends Ice.ObjectPrx
{
    /**
     * Blocks until the server's int reply arrives.
     */
    public int InvokeAsync(SrvMsgHeader header, byte[] request);
    public int InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx);

    /**
     * These overloads differ only in whether a context map is given and in the callback kind: the
     * generic Ice.Callback, or the typed callback whose response receives the int.
     */
    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request);
    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, Ice.Callback __cb);
    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, Callback_ServerSap_InvokeAsync __cb);
    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_ServerSap_InvokeAsync __cb);

    /**
     * Accepts only a result from begin_InvokeAsync on this proxy, and waits for the reply if it
     * has not yet come.
     */
    public int end_InvokeAsync(Ice.AsyncResult __result);

    public int InvokeEcho(int hello);
    public int InvokeEcho(int hello, java.util.Map<String, String> __ctx);

    public Ice.AsyncResult begin_InvokeEcho(int hello);
    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_InvokeEcho(int hello, Ice.Callback __cb);
    public Ice.AsyncResult begin_InvokeEcho(int hello, Callback_ServerSap_InvokeEcho __cb);
    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, Callback_ServerSap_InvokeEcho __cb);

    public int end_InvokeEcho(Ice.AsyncResult __result);

    /**
     * response is an out parameter; its value is replaced with the bytes in the reply.
     */
    public int InvokeSync(SrvMsgHeader header, byte[] request, SrvMsgContentHolder response);
    public int InvokeSync(SrvMsgHeader header, byte[] request, SrvMsgContentHolder response, java.util.Map<String, String> __ctx);

    /**
     * No holder is passed here; the response bytes come back through end_InvokeSync or the typed
     * callback.
     */
    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request);
    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx);
    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, Ice.Callback __cb);
    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, Callback_ServerSap_InvokeSync __cb);
    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Ice.Callback __cb);
    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_ServerSap_InvokeSync __cb);

    /**
     * The holder receives the reply's byte sequence, and the int is the return value.
     */
    public int end_InvokeSync(SrvMsgContentHolder response, Ice.AsyncResult __result);
}
