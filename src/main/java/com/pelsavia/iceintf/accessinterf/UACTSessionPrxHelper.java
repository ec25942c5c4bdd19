package com.pelsavia.iceintf.accessinterf;

import Glacier2.AMI_Session_destroy;
import Glacier2.Callback_Session_destroy;

import Ice.ByteSeqHolder;

/**
 * Client-side proxy for ::accessinterf::UACTSession. Each operation has a blocking form that
 * retries through the Ice runtime and a begin_/end_ pair. The end_ call must come from the same
 * proxy and use the same operation as its begin_.
 */
public final class UACTSessionPrxHelper extends Ice.ObjectPrxHelperBase implements UACTSessionPrx
{
    private static final String __InvokeAsync_name = "InvokeAsync";

    public int InvokeAsync(AccMsgHeader header, byte[] request)
    {
        return InvokeAsync(header, request, null, false);
    }

    public int InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return InvokeAsync(header, request, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private int InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // An explicitly passed null context becomes the empty context, so the proxy's own default
        // context is not sent. The overloads without a context pass false, which keeps the proxy's
        // default.
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        // The retry count survives across attempts. The loop ends only by returning a result or by
        // an exception rethrown from the handlers below.
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // The operation returns a value, so a oneway or datagram proxy is rejected before
                // any request is built.
                __checkTwowayOnly(__InvokeAsync_name);
                __delBase = __getDelegate(false);
                _UACTSessionDel __del = (_UACTSessionDel)__delBase;
                return __del.InvokeAsync(header, request, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                // The wrapper says whether the request may already have reached the server. The
                // runtime retries only when resending cannot run the operation twice, otherwise it
                // rethrows.
                __handleExceptionWrapper(__delBase, __ex);
            }
            catch(Ice.LocalException __ex)
            {
                // Either rethrows or returns the incremented count for the next attempt, depending
                // on the retry policy and the exception.
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request)
    {
        return begin_InvokeAsync(header, request, null, false, null);
    }

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return begin_InvokeAsync(header, request, __ctx, true, null);
    }

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, Ice.Callback __cb)
    {
        return begin_InvokeAsync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_InvokeAsync(header, request, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, Callback_UACTSession_InvokeAsync __cb)
    {
        return begin_InvokeAsync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_UACTSession_InvokeAsync __cb)
    {
        return begin_InvokeAsync(header, request, __ctx, true, __cb);
    }

    private Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeAsync_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeAsync_name, __cb);
        try
        {
            // Normal mode marks the operation as not idempotent, which limits automatic retries
            // after a send.
            __result.__prepare(__InvokeAsync_name, Ice.OperationMode.Normal, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            // Header and then the byte sequence. This order must match the operation's parameter
            // order on the server, or the request will not unmarshal.
            header.__write(__os);
            Ice.ByteSeqHelper.write(__os, request);
            // Closes the encapsulation that __prepare opened. Every parameter must be written
            // before this point.
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            // Marshalling or connection failures are not thrown here. They are stored in the
            // result and appear at end_InvokeAsync or in the callback.
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public int end_InvokeAsync(Ice.AsyncResult __result)
    {
        // Fails if the result came from another proxy or another operation.
        Ice.AsyncResult.__check(__result, this, __InvokeAsync_name);
        // False means the reply carried a user exception. The operation declares none, so any such
        // exception reaches the caller only as UnknownUserException with its type name.
        if(!__result.__wait())
        {
            try
            {
                __result.__throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.__is();
        __is.startReadEncaps();
        int __ret;
        // The reply holds only the int return value.
        __ret = __is.readInt();
        __is.endReadEncaps();
        return __ret;
    }

    private static final String __InvokeEcho_name = "InvokeEcho";

    public int InvokeEcho(int hello)
    {
        return InvokeEcho(hello, null, false);
    }

    public int InvokeEcho(int hello, java.util.Map<String, String> __ctx)
    {
        return InvokeEcho(hello, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private int InvokeEcho(int hello, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __checkTwowayOnly(__InvokeEcho_name);
                __delBase = __getDelegate(false);
                _UACTSessionDel __del = (_UACTSessionDel)__delBase;
                return __del.InvokeEcho(hello, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello)
    {
        return begin_InvokeEcho(hello, null, false, null);
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx)
    {
        return begin_InvokeEcho(hello, __ctx, true, null);
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello, Ice.Callback __cb)
    {
        return begin_InvokeEcho(hello, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_InvokeEcho(hello, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello, Callback_UACTSession_InvokeEcho __cb)
    {
        return begin_InvokeEcho(hello, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, Callback_UACTSession_InvokeEcho __cb)
    {
        return begin_InvokeEcho(hello, __ctx, true, __cb);
    }

    private Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeEcho_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeEcho_name, __cb);
        try
        {
            __result.__prepare(__InvokeEcho_name, Ice.OperationMode.Normal, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            __os.writeInt(hello);
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public int end_InvokeEcho(Ice.AsyncResult __result)
    {
        Ice.AsyncResult.__check(__result, this, __InvokeEcho_name);
        if(!__result.__wait())
        {
            try
            {
                __result.__throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.__is();
        __is.startReadEncaps();
        int __ret;
        __ret = __is.readInt();
        __is.endReadEncaps();
        return __ret;
    }

    private static final String __InvokeSync_name = "InvokeSync";

    /**
     * The server's byte sequence is stored in resp.value. The int return value is returned.
     */
    public int InvokeSync(AccMsgHeader header, byte[] request, ByteSeqHolder resp)
    {
        return InvokeSync(header, request, resp, null, false);
    }

    public int InvokeSync(AccMsgHeader header, byte[] request, ByteSeqHolder resp, java.util.Map<String, String> __ctx)
    {
        return InvokeSync(header, request, resp, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private int InvokeSync(AccMsgHeader header, byte[] request, ByteSeqHolder resp, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __checkTwowayOnly(__InvokeSync_name);
                __delBase = __getDelegate(false);
                _UACTSessionDel __del = (_UACTSessionDel)__delBase;
                return __del.InvokeSync(header, request, resp, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    /**
     * The asynchronous form takes no holder. The output sequence is delivered through
     * end_InvokeSync.
     */
    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request)
    {
        return begin_InvokeSync(header, request, null, false, null);
    }

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return begin_InvokeSync(header, request, __ctx, true, null);
    }

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, Ice.Callback __cb)
    {
        return begin_InvokeSync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_InvokeSync(header, request, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, Callback_UACTSession_InvokeSync __cb)
    {
        return begin_InvokeSync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_UACTSession_InvokeSync __cb)
    {
        return begin_InvokeSync(header, request, __ctx, true, __cb);
    }

    private Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        // Twoway is required because the reply carries both an output sequence and a return value.
        __checkAsyncTwowayOnly(__InvokeSync_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeSync_name, __cb);
        try
        {
            __result.__prepare(__InvokeSync_name, Ice.OperationMode.Normal, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            header.__write(__os);
            Ice.ByteSeqHelper.write(__os, request);
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public int end_InvokeSync(ByteSeqHolder resp, Ice.AsyncResult __result)
    {
        Ice.AsyncResult.__check(__result, this, __InvokeSync_name);
        if(!__result.__wait())
        {
            try
            {
                __result.__throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.__is();
        __is.startReadEncaps();
        // Out parameters come before the return value on the wire, so the sequence must be read
        // first. resp must not be null, or the assignment throws after the reply was consumed.
        resp.value = Ice.ByteSeqHelper.read(__is);
        int __ret;
        __ret = __is.readInt();
        __is.endReadEncaps();
        return __ret;
    }

    private static final String __Register_name = "Register";

    public String Register(AccessSapPrx clientCB, String oldSessionID)
    {
        return Register(clientCB, oldSessionID, null, false);
    }

    public String Register(AccessSapPrx clientCB, String oldSessionID, java.util.Map<String, String> __ctx)
    {
        return Register(clientCB, oldSessionID, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private String Register(AccessSapPrx clientCB, String oldSessionID, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                __checkTwowayOnly(__Register_name);
                __delBase = __getDelegate(false);
                _UACTSessionDel __del = (_UACTSessionDel)__delBase;
                return __del.Register(clientCB, oldSessionID, __ctx);
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Ice.AsyncResult begin_Register(AccessSapPrx clientCB, String oldSessionID)
    {
        return begin_Register(clientCB, oldSessionID, null, false, null);
    }

    public Ice.AsyncResult begin_Register(AccessSapPrx clientCB, String oldSessionID, java.util.Map<String, String> __ctx)
    {
        return begin_Register(clientCB, oldSessionID, __ctx, true, null);
    }

    public Ice.AsyncResult begin_Register(AccessSapPrx clientCB, String oldSessionID, Ice.Callback __cb)
    {
        return begin_Register(clientCB, oldSessionID, null, false, __cb);
    }

    public Ice.AsyncResult begin_Register(AccessSapPrx clientCB, String oldSessionID, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_Register(clientCB, oldSessionID, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_Register(AccessSapPrx clientCB, String oldSessionID, Callback_UACTSession_Register __cb)
    {
        return begin_Register(clientCB, oldSessionID, null, false, __cb);
    }

    public Ice.AsyncResult begin_Register(AccessSapPrx clientCB, String oldSessionID, java.util.Map<String, String> __ctx, Callback_UACTSession_Register __cb)
    {
        return begin_Register(clientCB, oldSessionID, __ctx, true, __cb);
    }

    private Ice.AsyncResult begin_Register(AccessSapPrx clientCB, String oldSessionID, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__Register_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __Register_name, __cb);
        try
        {
            __result.__prepare(__Register_name, Ice.OperationMode.Normal, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            // clientCB is written as a proxy reference, which gives the server a way to call back
            // into the client.
            AccessSapPrxHelper.__write(__os, clientCB);
            __os.writeString(oldSessionID);
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public String end_Register(Ice.AsyncResult __result)
    {
        Ice.AsyncResult.__check(__result, this, __Register_name);
        if(!__result.__wait())
        {
            try
            {
                __result.__throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.__is();
        __is.startReadEncaps();
        String __ret;
        // The session identifier chosen by the server. Its relation to oldSessionID is decided by
        // the server.
        __ret = __is.readString();
        __is.endReadEncaps();
        return __ret;
    }

    private static final String __destroy_name = "destroy";

    public void destroy()
    {
        destroy(null, false);
    }

    public void destroy(java.util.Map<String, String> __ctx)
    {
        destroy(__ctx, true);
    }

    @SuppressWarnings("unchecked")
    private void destroy(java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        if(__explicitCtx && __ctx == null)
        {
            __ctx = _emptyContext;
        }
        int __cnt = 0;
        while(true)
        {
            Ice._ObjectDel __delBase = null;
            try
            {
                // There is no twoway check here. destroy returns nothing, so it may also be sent
                // through a oneway proxy.
                __delBase = __getDelegate(false);
                _UACTSessionDel __del = (_UACTSessionDel)__delBase;
                __del.destroy(__ctx);
                return;
            }
            catch(IceInternal.LocalExceptionWrapper __ex)
            {
                __handleExceptionWrapper(__delBase, __ex);
            }
            catch(Ice.LocalException __ex)
            {
                __cnt = __handleException(__delBase, __ex, null, __cnt);
            }
        }
    }

    public Ice.AsyncResult begin_destroy()
    {
        return begin_destroy(null, false, null);
    }

    public Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx)
    {
        return begin_destroy(__ctx, true, null);
    }

    public Ice.AsyncResult begin_destroy(Ice.Callback __cb)
    {
        return begin_destroy(null, false, __cb);
    }

    public Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_destroy(__ctx, true, __cb);
    }

    public Ice.AsyncResult begin_destroy(Callback_Session_destroy __cb)
    {
        return begin_destroy(null, false, __cb);
    }

    public Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, Callback_Session_destroy __cb)
    {
        return begin_destroy(__ctx, true, __cb);
    }

    private Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        // There is likewise no twoway check on the asynchronous path.
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __destroy_name, __cb);
        try
        {
            __result.__prepare(__destroy_name, Ice.OperationMode.Normal, __ctx, __explicitCtx);
            IceInternal.BasicStream __os = __result.__os();
            // destroy has no parameters, so an empty encapsulation is sent.
            __os.endWriteEncaps();
            __result.__send(true);
        }
        catch(Ice.LocalException __ex)
        {
            __result.__exceptionAsync(__ex);
        }
        return __result;
    }

    public void end_destroy(Ice.AsyncResult __result)
    {
        // With no return value, the shared __end only waits for the reply and raises any failure.
        __end(__result, __destroy_name);
    }

    public boolean destroy_async(AMI_Session_destroy __cb)
    {
        Ice.AsyncResult __r = begin_destroy(null, false, __cb);
        // True when the request left without being queued, so the callback may already have run or
        // may run on this thread's behalf.
        return __r.sentSynchronously();
    }

    public boolean destroy_async(AMI_Session_destroy __cb, java.util.Map<String, String> __ctx)
    {
        Ice.AsyncResult __r = begin_destroy(__ctx, true, __cb);
        return __r.sentSynchronously();
    }

    /**
     * This overload and the next try a local cast before contacting the server. If it fails, they
     * ask the server through ice_isA. Null input returns null.
     */
    public static UACTSessionPrx checkedCast(Ice.ObjectPrx __obj)
    {
        UACTSessionPrx __d = null;
        if(__obj != null)
        {
            try
            {
                // A proxy that already has this type is returned as is, with no remote call.
                __d = (UACTSessionPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // Remote type check. A negative answer gives null, not an exception.
                if(__obj.ice_isA("::accessinterf::UACTSession"))
                {
                    UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
                    // The new helper copies the reference, so the caller's proxy is not changed.
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    public static UACTSessionPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        UACTSessionPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (UACTSessionPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::accessinterf::UACTSession", __ctx))
                {
                    UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * The facet forms always contact the server, because ice_facet yields a proxy to a different
     * target even if __obj already has this type.
     */
    public static UACTSessionPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        UACTSessionPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::accessinterf::UACTSession"))
                {
                    UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    public static UACTSessionPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        UACTSessionPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::accessinterf::UACTSession", __ctx))
                {
                    UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
                    __h.__copyFrom(__bb);
                    __d = __h;
                }
            }
            catch(Ice.FacetNotExistException ex)
            {
            }
        }
        return __d;
    }

    /**
     * No remote check. A wrong type only shows up when the first operation fails on the server.
     */
    public static UACTSessionPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        UACTSessionPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (UACTSessionPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    public static UACTSessionPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        UACTSessionPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            // A new helper is always built, because the facet proxy differs from __obj.
            UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }

    /**
     * Delegate for calls that go through the marshalling transport.
     */
    protected Ice._ObjectDelM __createDelegateM()
    {
        return new _UACTSessionDelM();
    }

    /**
     * Delegate for collocated calls dispatched directly in this process.
     */
    protected Ice._ObjectDelD __createDelegateD()
    {
        return new _UACTSessionDelD();
    }

    public static void __write(IceInternal.BasicStream __os, UACTSessionPrx v)
    {
        __os.writeProxy(v);
    }

    public static UACTSessionPrx __read(IceInternal.BasicStream __is)
    {
        // A null proxy on the wire gives null, not an empty helper.
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            UACTSessionPrxHelper result = new UACTSessionPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
