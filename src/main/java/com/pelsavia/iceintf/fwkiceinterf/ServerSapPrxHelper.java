/*
 * Implements ServerSapPrx on Ice's proxy base by marshalling each call into an OutgoingAsync and
 * reading its reply. For each operation, the public overloads fill in defaults and funnel into one
 * private begin_ method, which writes the parameters and starts the request. A matching end_
 * method waits for the reply and reads the result. The blocking forms are end_(begin_(...)) with
 * no callback, so the caller's thread waits inside end_. Static checkedCast and uncheckedCast turn
 * a plain Ice.ObjectPrx into this type, and __write and __read carry a proxy through a
 * BasicStream.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public final class ServerSapPrxHelper extends Ice.ObjectPrxHelperBase implements ServerSapPrx
{
    /**
     * The operation name is sent with the request and also lets OutgoingAsync.check match a result
     * to its end_ method.
     */
    private static final String __InvokeAsync_name = "InvokeAsync";

    /**
     * The boolean records whether the caller supplied a context. For example, InvokeAsync(h, r)
     * becomes InvokeAsync(h, r, null, false), while InvokeAsync(h, r, ctx) becomes InvokeAsync(h,
     * r, ctx, true).
     */
    public int InvokeAsync(SrvMsgHeader header, byte[] request)
    {
        return InvokeAsync(header, request, null, false);
    }

    public int InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return InvokeAsync(header, request, __ctx, true);
    }

    private int InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        // A blocking call must read an int reply, so a proxy that is not twoway is rejected before
        // anything is sent.
        __checkTwowayOnly(__InvokeAsync_name);
        // With a null callback nothing is notified, and end_InvokeAsync blocks in __wait until the
        // reply or a failure arrives.
        return end_InvokeAsync(begin_InvokeAsync(header, request, __ctx, __explicitCtx, null));
    }

    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request)
    {
        // Overloads without a callback leave the caller to pass the returned result to
        // end_InvokeAsync.
        return begin_InvokeAsync(header, request, null, false, null);
    }

    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return begin_InvokeAsync(header, request, __ctx, true, null);
    }

    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, Ice.Callback __cb)
    {
        return begin_InvokeAsync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_InvokeAsync(header, request, __ctx, true, __cb);
    }

    /**
     * The typed callback travels as a CallbackBase; its final __completed later calls
     * end_InvokeAsync itself.
     */
    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, Callback_ServerSap_InvokeAsync __cb)
    {
        return begin_InvokeAsync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_ServerSap_InvokeAsync __cb)
    {
        return begin_InvokeAsync(header, request, __ctx, true, __cb);
    }

    /**
     * Every begin_InvokeAsync overload and the blocking form end here.
     */
    private Ice.AsyncResult begin_InvokeAsync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        // An asynchronous call also needs a twoway proxy, because its result carries a reply to
        // read.
        __checkAsyncTwowayOnly(__InvokeAsync_name);
        // The result is created before marshalling so that a failure inside the try block can be
        // recorded on it.
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeAsync_name, __cb);
        try
        {
            // Fixes the operation name, Normal mode and the context choice before any parameter is
            // written.
            __result.prepare(__InvokeAsync_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // Parameters go out in a fixed order, header first and then the request bytes, and the
            // receiving side must read them in that order.
            header.__write(__os);
            SrvMsgContentHelper.write(__os, request);
            __result.endWriteParams();
            // The request is sent only after endWriteParams has closed the parameter block.
            __result.invoke();
        }
        catch(Ice.LocalException __ex)
        {
            // A local failure while marshalling or sending is stored on the result rather than
            // thrown, so the caller sees it from end_InvokeAsync or through the callback.
            __result.abort(__ex);
        }
        // The result is returned whether the request was sent or aborted.
        return __result;
    }

    public int end_InvokeAsync(Ice.AsyncResult __iresult)
    {
        // Rejects a result that came from another proxy or from another operation's begin_ method.
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __InvokeAsync_name);
        // __wait blocks until completion and returns false when the reply carries a user exception
        // instead of a result.
        if(!__result.__wait())
        {
            try
            {
                __result.throwUserException();
            }
            catch(Ice.UserException __ex)
            {
                // InvokeAsync declares no user exceptions, so any that arrives is rethrown as
                // UnknownUserException carrying only its type name.
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        int __ret;
        // The successful reply holds only the int return value.
        __ret = __is.readInt();
        __result.endReadParams();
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

    /**
     * Follows the same pattern as InvokeAsync; for example, InvokeEcho(7) runs
     * end_InvokeEcho(begin_InvokeEcho(7, null, false, null)).
     */
    private int InvokeEcho(int hello, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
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

    public Ice.AsyncResult begin_InvokeEcho(int hello, Callback_ServerSap_InvokeEcho __cb)
    {
        return begin_InvokeEcho(hello, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, Callback_ServerSap_InvokeEcho __cb)
    {
        return begin_InvokeEcho(hello, __ctx, true, __cb);
    }

    private Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeEcho_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeEcho_name, __cb);
        try
        {
            __result.prepare(__InvokeEcho_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            // The single int parameter is written directly, with no helper class.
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

    /**
     * Reads one int back; a user exception in the reply becomes UnknownUserException, as in
     * end_InvokeAsync.
     */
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
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        int __ret;
        __ret = __is.readInt();
        __result.endReadParams();
        return __ret;
    }

    private static final String __InvokeSync_name = "InvokeSync";

    public int InvokeSync(SrvMsgHeader header, byte[] request, SrvMsgContentHolder response)
    {
        return InvokeSync(header, request, response, null, false);
    }

    public int InvokeSync(SrvMsgHeader header, byte[] request, SrvMsgContentHolder response, java.util.Map<String, String> __ctx)
    {
        return InvokeSync(header, request, response, __ctx, true);
    }

    /**
     * Unlike the async path, response is passed on to end_InvokeSync, which fills it in place.
     */
    private int InvokeSync(SrvMsgHeader header, byte[] request, SrvMsgContentHolder response, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        __checkTwowayOnly(__InvokeSync_name);
        return end_InvokeSync(response, begin_InvokeSync(header, request, __ctx, __explicitCtx, null));
    }

    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request)
    {
        return begin_InvokeSync(header, request, null, false, null);
    }

    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return begin_InvokeSync(header, request, __ctx, true, null);
    }

    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, Ice.Callback __cb)
    {
        return begin_InvokeSync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Ice.Callback __cb)
    {
        return begin_InvokeSync(header, request, __ctx, true, __cb);
    }

    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, Callback_ServerSap_InvokeSync __cb)
    {
        return begin_InvokeSync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_ServerSap_InvokeSync __cb)
    {
        return begin_InvokeSync(header, request, __ctx, true, __cb);
    }

    /**
     * Marshals exactly as begin_InvokeAsync does, header and then request bytes; only the
     * operation name and the reply shape differ.
     */
    private Ice.AsyncResult begin_InvokeSync(SrvMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeSync_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeSync_name, __cb);
        try
        {
            __result.prepare(__InvokeSync_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
            header.__write(__os);
            SrvMsgContentHelper.write(__os, request);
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
     * response must be non-null, because its value is assigned before the int is read.
     */
    public int end_InvokeSync(SrvMsgContentHolder response, Ice.AsyncResult __iresult)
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
                throw new Ice.UnknownUserException(__ex.ice_name());
            }
        }
        IceInternal.BasicStream __is = __result.startReadParams();
        // Reply order matters: the byte sequence comes first and the int return after it, so
        // reading them swapped would misdecode both.
        response.value = SrvMsgContentHelper.read(__is);
        int __ret;
        __ret = __is.readInt();
        __result.endReadParams();
        return __ret;
    }

    /**
     * If obj already implements ServerSapPrx, it is returned unchanged with no remote call.
     * Otherwise the server is asked through ice_isA, and obj is wrapped in a new helper only on a
     * true answer, else null is returned. A null obj gives null.
     */
    public static ServerSapPrx checkedCast(Ice.ObjectPrx __obj)
    {
        ServerSapPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (ServerSapPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                // ice_isA is a remote invocation, so this branch can block and can throw if the
                // object cannot be reached.
                if(__obj.ice_isA("::fwkiceinterf::ServerSap"))
                {
                    ServerSapPrxHelper __h = new ServerSapPrxHelper();
                    // __copyFrom gives the new helper the same target and settings as obj.
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as checkedCast(obj), but ctx is sent as the context of the ice_isA request.
     */
    public static ServerSapPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        ServerSapPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (ServerSapPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::fwkiceinterf::ServerSap", __ctx))
                {
                    ServerSapPrxHelper __h = new ServerSapPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Builds a proxy for the named facet and checks it remotely even when obj is already a
     * ServerSapPrx. A missing facet yields null instead of an exception.
     */
    public static ServerSapPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        ServerSapPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::fwkiceinterf::ServerSap"))
                {
                    ServerSapPrxHelper __h = new ServerSapPrxHelper();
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
     * Facet form that also sends ctx with the ice_isA check.
     */
    public static ServerSapPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        ServerSapPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::fwkiceinterf::ServerSap", __ctx))
                {
                    ServerSapPrxHelper __h = new ServerSapPrxHelper();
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
     * Converts without contacting the server: obj is returned as is if it already implements
     * ServerSapPrx, or else wrapped in a new helper; nothing confirms the remote type.
     */
    public static ServerSapPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        ServerSapPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (ServerSapPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                ServerSapPrxHelper __h = new ServerSapPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Wraps the facet proxy in a new helper with no remote check, even if obj was already typed.
     */
    public static ServerSapPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        ServerSapPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            ServerSapPrxHelper __h = new ServerSapPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }


    public static void __write(IceInternal.BasicStream __os, ServerSapPrx v)
    {
        // Marshals v through the stream's generic proxy writer.
        __os.writeProxy(v);
    }

    /**
     * Reads a generic proxy and wraps it in a ServerSapPrxHelper without a remote type check; a
     * null proxy on the stream gives null.
     */
    public static ServerSapPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            ServerSapPrxHelper result = new ServerSapPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
}
