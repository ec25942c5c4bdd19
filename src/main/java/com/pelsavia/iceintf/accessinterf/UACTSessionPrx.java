/*
 * Declares the client-side proxy for a session that extends the Glacier2 session proxy, with four
 * remote operations: InvokeAsync, InvokeEcho, InvokeSync and Register. Each operation has a
 * blocking form and begin_/end_ asynchronous forms. Every form also comes with an overload that
 * takes a per-call context map. An asynchronous call starts with begin_, which returns an
 * AsyncResult, and its outcome is read by passing that AsyncResult to the matching end_ method.
 */
package com.pelsavia.iceintf.accessinterf;

import Glacier2.SessionPrx;

import Ice.AsyncResult;
import Ice.ByteSeqHolder;
import Ice.Callback;

import java.util.Map;

/**
 * Because it extends SessionPrx, any instance also serves as the Glacier2 session proxy, so the
 * base session operations are available on it too.
 */
public interface UACTSessionPrx extends SessionPrx {
    /**
     * Blocks until the server answers, then returns the operation's int result for the given
     * header and payload.
     */
    public abstract int InvokeAsync(AccMsgHeader request_header, byte[] request) ;

    /**
     * With no callback, the caller must later pass the returned AsyncResult to end_InvokeAsync to
     * get the result or any raised exception.
     */
    public abstract AsyncResult begin_InvokeAsync(
            AccMsgHeader request_header, byte[] request) ;

    public abstract AsyncResult begin_InvokeAsync(
            AccMsgHeader request_header, byte[] request, Callback cb) ;

    public abstract AsyncResult begin_InvokeAsync(
            AccMsgHeader request_header, byte[] request, Callback_UACTSession_InvokeAsync cb) ;

    /**
     * Blocks until the call started by the matching begin_InvokeAsync completes.
     */
    public abstract int end_InvokeAsync(AsyncResult r) ;

    /**
     * The map is sent as the Ice request context for this single call only.
     */
    public abstract int InvokeAsync(AccMsgHeader request_header, byte[] request, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_InvokeAsync(
            AccMsgHeader request_header, byte[] request, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_InvokeAsync(
            AccMsgHeader request_header, byte[] request, Map<String, String> __ctx, Callback cb) ;

    public abstract AsyncResult begin_InvokeAsync(
            AccMsgHeader request_header, byte[] request, Map<String, String> __ctx, Callback_UACTSession_InvokeAsync cb) ;

    public abstract int InvokeEcho(int request) ;

    public abstract AsyncResult begin_InvokeEcho(int request) ;

    public abstract AsyncResult begin_InvokeEcho(int request, Callback cb) ;

    public abstract AsyncResult begin_InvokeEcho(
            int request, Callback_UACTSession_InvokeEcho cb) ;

    public abstract int end_InvokeEcho(AsyncResult r) ;

    public abstract int InvokeEcho(int request, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_InvokeEcho(int request, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_InvokeEcho(int request, Map<String, String> __ctx, Callback cb) ;

    public abstract AsyncResult begin_InvokeEcho(
            int request, Map<String, String> __ctx, Callback_UACTSession_InvokeEcho cb) ;

    /**
     * The reply bytes come back in the holder's value, alongside the int return.
     */
    public abstract int InvokeSync(AccMsgHeader request_header, byte[] request, ByteSeqHolder reply) ;

    /**
     * No holder is taken here; the reply bytes are delivered only when the AsyncResult is passed
     * to end_InvokeSync.
     */
    public abstract AsyncResult begin_InvokeSync(
            AccMsgHeader request_header, byte[] request) ;

    public abstract AsyncResult begin_InvokeSync(
            AccMsgHeader request_header, byte[] request, Callback cb) ;

    public abstract AsyncResult begin_InvokeSync(
            AccMsgHeader request_header, byte[] request, Callback_UACTSession_InvokeSync cb) ;

    /**
     * Fills reply from the completed call and returns its int result.
     */
    public abstract int end_InvokeSync(ByteSeqHolder reply, AsyncResult r) ;

    public abstract int InvokeSync(AccMsgHeader request_header, byte[] request, ByteSeqHolder reply, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_InvokeSync(
            AccMsgHeader request_header, byte[] request, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_InvokeSync(
            AccMsgHeader request_header, byte[] request, Map<String, String> __ctx, Callback cb) ;

    public abstract AsyncResult begin_InvokeSync(
            AccMsgHeader request_header, byte[] request, Map<String, String> __ctx, Callback_UACTSession_InvokeSync cb) ;

    /**
     * Sends the AccessSapPrx proxy and the account to the server, and returns the String it
     * answers with.
     */
    public abstract String Register(AccessSapPrx cbproxy, String account) ;

    public abstract AsyncResult begin_Register(AccessSapPrx cbproxy, String account) ;

    public abstract AsyncResult begin_Register(AccessSapPrx cbproxy, String account, Callback cb) ;

    public abstract AsyncResult begin_Register(
            AccessSapPrx cbproxy, String account, Callback_UACTSession_Register cb) ;

    public abstract String end_Register(AsyncResult r) ;

    public abstract String Register(AccessSapPrx cbproxy, String account, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_Register(AccessSapPrx cbproxy, String account, Map<String, String> __ctx) ;

    public abstract AsyncResult begin_Register(AccessSapPrx cbproxy, String account, Map<String, String> __ctx, Callback cb) ;

    public abstract AsyncResult begin_Register(
            AccessSapPrx cbproxy, String account, Map<String, String> __ctx, Callback_UACTSession_Register cb) ;
}
