/*
 * Client-side proxy for a remote session object offering four operations (InvokeAsync, InvokeEcho,
 * InvokeSync, Register) plus destroy, each sent as an Ice request. Every operation follows one
 * path: the public overloads fill in the context and explicit-context flag, then call one private
 * begin_ worker. That worker writes the parameters into an OutgoingAsync and sends it, and the
 * matching end_ method waits on that result and decodes the reply. A blocking call is just
 * end_X(begin_X(...)) on the calling thread. The static checkedCast, uncheckedCast, __read and
 * __write methods turn untyped proxies and stream values into this type.
 */
package com.pelsavia.iceintf.accessinterf;

import Glacier2.Callback_Session_destroy;

import Ice.ByteSeqHolder;

public final class UACTSessionPrxHelper extends Ice.ObjectPrxHelperBase implements UACTSessionPrx
{
    /**
     * Name sent in the request and also passed to OutgoingAsync.check in end_InvokeAsync, so a
     * result begun for a different operation does not pass the check.
     */
    private static final String __InvokeAsync_name = "InvokeAsync";

    /**
     * Blocking form with no per-call context: the null/false pair tells prepare to fall back to
     * the proxy's own context.
     */
    public int InvokeAsync(AccMsgHeader header, byte[] request)
    {
        return InvokeAsync(header, request, null, false);
    }

    /**
     * Same blocking call, but the explicit flag is true, so prepare uses __ctx as the caller's
     * chosen context instead of the default.
     */
    public int InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return InvokeAsync(header, request, __ctx, true);
    }

    @SuppressWarnings("unchecked")
    private int InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // Rejects a proxy that cannot receive replies before anything is sent, because the int
        // result only comes back on a twoway invocation.
        __checkTwowayOnly(__InvokeAsync_name);
        // Starts the request with no callback and waits on it at once, so the calling thread
        // blocks until the reply or a failure arrives.
        return end_InvokeAsync(begin_InvokeAsync(header, request, __ctx, __explicitCtx, null));
    }

    /**
     * Each begin_InvokeAsync overload maps onto the private worker. Context variants pass true for
     * __explicitCtx and the others pass null/false. Callback variants pass either a generic
     * Ice.Callback or the typed one, and the rest pass null.
     */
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

    /**
     * Worker behind every begin_InvokeAsync overload: builds the request, writes header then
     * request bytes, sends it, and returns the AsyncResult that end_InvokeAsync later consumes.
     */
    private Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        // Rejects a proxy that cannot receive replies on the async path too, before any request
        // object is created.
        __checkAsyncTwowayOnly(__InvokeAsync_name);
        // Binds the request to this proxy and to the optional callback, which runs when the reply
        // or a failure arrives.
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeAsync_name, __cb);
        try
        {
            // Normal mode, unlike Idempotent, marks the call as not safe to repeat, which the
            // runtime weighs when retrying after a failure.
            __result.prepare(__InvokeAsync_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // Parameters are written in declaration order, header before request, and the receiver
            // decodes them in that same order, so swapping the writes would corrupt the decode.
            header.__write(__os);
            // Writes a size followed by the raw bytes of request.
            Ice.ByteSeqHelper.write(__os, request);
            // Closes the encapsulation that startWriteParams opened. Every parameter must be written
            // before this point.
            __result.endWriteParams();
            // Sends the request; completion may happen now or later, and the same result object is
            // returned either way.
            __result.invoke();
        }
        catch(Ice.LocalException __ex)
        {
            // Local failures such as connection or encoding errors are stored in the result rather
            // than thrown here, so they surface when end_InvokeAsync or the callback reads it.
            __result.abort(__ex);
        }
        return __result;
    }

    public int end_InvokeAsync(Ice.AsyncResult __iresult)
    {
        // Confirms the AsyncResult was created by this proxy for this operation before reading
        // from it.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __InvokeAsync_name);
        // __wait blocks until completion; false means the server answered with a user exception
        // instead of a normal reply.
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                // InvokeAsync declares no user exceptions, so any that arrives is reported as
                // UnknownUserException carrying only its type name.
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        // A normal reply holds exactly one int, read between startReadParams and endReadParams.
        IceInternal.BasicStream __is = __result.startReadParams();
        int __ret;
        __ret = __is.readInt();
        __result.endReadParams();
        return __ret;
    }

    private static final String __InvokeEcho_name = "InvokeEcho";

    /**
     * Sends one int and returns the int from the reply, using the same begin/end pattern as
     * InvokeAsync; e.g. InvokeEcho(5) becomes begin_InvokeEcho(5, null, false, null).
     */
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
        // Only a twoway proxy can carry back the int result, so other proxies are rejected first.
        __checkTwowayOnly(__InvokeEcho_name);
        return end_InvokeEcho(begin_InvokeEcho(hello, __ctx, __explicitCtx, null));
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

    /**
     * Worker behind every begin_InvokeEcho overload; its steps match begin_InvokeAsync except for
     * the single int parameter.
     */
    private Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeEcho_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeEcho_name, __cb);
        try
        {
            __result.prepare(__InvokeEcho_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // The only parameter, written as a 4-byte int.
            __os.writeInt(hello);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.LocalException __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public int end_InvokeEcho(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __InvokeEcho_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                // InvokeEcho declares no user exceptions either, so any received one becomes
                // UnknownUserException.
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        int __ret;
        // No out-parameters come before the return value, so the int is the whole reply.
        __ret = __is.readInt();
        __result.endReadParams();
        return __ret;
    }

    private static final String __InvokeSync_name = "InvokeSync";

    /**
     * Like InvokeAsync but also returns a byte sequence through resp. The holder is filled only
     * inside end_InvokeSync, after the reply arrives.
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
        __checkTwowayOnly(__InvokeSync_name);
        // resp goes to end_InvokeSync, not to begin_, because out-parameters are read from the
        // reply rather than sent.
        return end_InvokeSync(resp, begin_InvokeSync(header, request, __ctx, __explicitCtx, null));
    }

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

    /**
     * Writes the same two parameters as begin_InvokeAsync; only the operation name and the reply
     * layout differ.
     */
    private Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeSync_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeSync_name, __cb);
        try
        {
            __result.prepare(__InvokeSync_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            header.__write(__os);
            Ice.ByteSeqHelper.write(__os, request);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.LocalException __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    /**
     * Callers of begin_InvokeSync must supply a holder here to receive the response bytes.
     */
    public int end_InvokeSync(ByteSeqHolder resp, Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __InvokeSync_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                // A user exception ends the call here, before resp.value is assigned, so the
                // holder keeps its old value.
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        // Out-parameters come before the return value in the reply, so resp must be read first;
        // reversing the reads would take the first bytes of the sequence as the int.
        resp.value = Ice.ByteSeqHelper.read(__is);
        int __ret;
        __ret = __is.readInt();
        __result.endReadParams();
        return __ret;
    }

    private static final String __Register_name = "Register";

    /**
     * Sends a callback proxy and a previous session ID and returns the string from the reply.
     */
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
        // The string result needs a reply, so only twoway proxies are accepted.
        __checkTwowayOnly(__Register_name);
        return end_Register(begin_Register(clientCB, oldSessionID, __ctx, __explicitCtx, null));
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
            __result.prepare(__Register_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // clientCB is written as a proxy reference, not as object state; a null clientCB is
            // encoded as a null proxy.
            AccessSapPrxHelper.__write(__os, clientCB);
            // writeString writes a size and the string's bytes; a null oldSessionID is written the
            // same as an empty string.
            __os.writeString(oldSessionID);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.LocalException __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public String end_Register(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __Register_name);
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                // Register declares no user exceptions, so any received one is wrapped with just
                // its name.
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        String __ret;
        __ret = __is.readString();
        __result.endReadParams();
        return __ret;
    }

    private static final String __destroy_name = "destroy";

    /**
     * Unlike the other operations, destroy has no twoway check and no return value, so it also
     * works through oneway proxies.
     */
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
        end_destroy(begin_destroy(__ctx, __explicitCtx, null));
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

    /**
     * Accepts the typed destroy callback from Glacier2's Session.
     */
    public Ice.AsyncResult begin_destroy(Callback_Session_destroy __cb)
    {
        return begin_destroy(null, false, __cb);
    }

    public Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, Callback_Session_destroy __cb)
    {
        return begin_destroy(__ctx, true, __cb);
    }

    /**
     * Worker for the destroy overloads; it has no twoway check because there is nothing to read
     * back.
     */
    private Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __destroy_name, __cb);
        try
        {
            __result.prepare(__destroy_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            // With no parameters, an empty encapsulation is still opened and closed so the request
            // stays well formed.
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            __result.endWriteParams();
            __result.invoke();
        }
        catch(Ice.LocalException __ex)
        {
            __result.abort(__ex);
        }
        return __result;
    }

    public void end_destroy(Ice.AsyncResult __result)
    {
        // Hands waiting and error handling to the base class, since there is no reply data to
        // decode.
        __end(__result, __destroy_name);
    }

    /**
     * Functional overloads wrap the response, exception and optional sent callbacks into one
     * Functional_OnewayCallback and send it through the same worker.
     */
    public Ice.AsyncResult begin_destroy(IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_destroy(null, false, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_destroy(IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_destroy(null, false, __responseCb, __exceptionCb, __sentCb);
    }

    public Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb)
    {
        return begin_destroy(__ctx, true, __responseCb, __exceptionCb, null);
    }

    public Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        return begin_destroy(__ctx, true, __responseCb, __exceptionCb, __sentCb);
    }

    private Ice.AsyncResult begin_destroy(java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.Functional_VoidCallback __responseCb, IceInternal.Functional_GenericCallback1<Ice.Exception> __exceptionCb, IceInternal.Functional_BoolCallback __sentCb)
    {
        // __sentCb may be null, as the overloads without a sent callback pass it.
        return begin_destroy(__ctx, __explicitCtx, new IceInternal.Functional_OnewayCallback(__responseCb, __exceptionCb, __sentCb));
    }

    /**
     * Returns null for a null proxy or one whose object is not ::accessinterf::UACTSession. A
     * proxy that already implements UACTSessionPrx is returned as is, without contacting the
     * server.
     */
    public static UACTSessionPrx checkedCast(Ice.ObjectPrx __obj)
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
                // ice_isA calls the server, so this cast can block and can throw on connection
                // errors.
                if(__obj.ice_isA("::accessinterf::UACTSession"))
                {
                    UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
                    // Copies the reference into a new helper, so the result has the typed
                    // operations but targets the same object.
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
                // Same as the plain checkedCast, but __ctx is sent with the ice_isA request.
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
     * Always asks the server, even for an already typed proxy, because ice_facet yields a proxy to
     * a different servant.
     */
    public static UACTSessionPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        UACTSessionPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                // If the facet does not exist, FacetNotExistException is swallowed and null is
                // returned.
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
     * No server round trip: any non-null proxy is accepted, so a wrong target only fails when an
     * operation is invoked on it.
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
            // Always wraps a new helper, even for a typed proxy, because the facet proxy is a
            // different reference.
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            UACTSessionPrxHelper __h = new UACTSessionPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }


    public static void __write(IceInternal.BasicStream __os, UACTSessionPrx v)
    {
        // Writes the proxy reference; __read below reverses it.
        __os.writeProxy(v);
    }

    public static UACTSessionPrx __read(IceInternal.BasicStream __is)
    {
        // A null proxy on the stream yields null; otherwise the untyped proxy is wrapped without
        // any type check.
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
