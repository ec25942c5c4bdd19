/*
 * Client-side proxy for the remote AccessSap interface with three two-way operations: InvokeAsync
 * and InvokeSync send an AccMsgHeader plus a byte array, InvokeEcho sends one int, and each gets
 * an int back, with InvokeSync also returning bytes. Every blocking method and every begin_
 * overload leads into one private begin_ method per operation, which marshals the arguments and
 * starts an Ice OutgoingAsync; the matching end_ method waits on that result and unmarshals the
 * reply. A caller of a begin_ form must later pass the returned AsyncResult to the matching end_
 * method on this proxy, or supply a callback that does so. Static cast helpers and stream
 * read/write turn generic Ice proxies into this type.
 */
package com.pelsavia.iceintf.accessinterf;

public final class AccessSapPrxHelper extends Ice.ObjectPrxHelperBase implements AccessSapPrx
{
    /**
     * Operation name sent on the wire; end_InvokeAsync also checks it, so a result from another
     * operation is rejected there.
     */
    private static final String __InvokeAsync_name = "InvokeAsync";
	/**
	 * Passes no context with explicitCtx false, so the proxy's own default context applies; the
	 * next overload sends the caller's map instead.
	 */
	public int InvokeAsync(AccMsgHeader header, byte[] request)
    {
        return InvokeAsync(header, request, null, false);
    }

    public int InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx)
    {
        return InvokeAsync(header, request, __ctx, true);
    }

    /**
     * Starts the call and at once waits in end_InvokeAsync, so this overload blocks until the int
     * reply or an exception arrives. The two-way check rejects oneway or datagram proxies, which
     * could never deliver the reply.
     */
    private int InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        __checkTwowayOnly(__InvokeAsync_name);
        return end_InvokeAsync(begin_InvokeAsync(header, request, __ctx, __explicitCtx, null));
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

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, Callback_AccessSap_InvokeAsync __cb)
    {
        return begin_InvokeAsync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_AccessSap_InvokeAsync __cb)
    {
        return begin_InvokeAsync(header, request, __ctx, true, __cb);
    }

    /**
     * Every InvokeAsync path ends here. The header is marshalled before the request bytes and the
     * server unmarshals in that same order, so swapping them corrupts the call. Normal mode marks
     * the operation as not idempotent. A LocalException raised while preparing or sending is not
     * thrown to the caller but stored in the result through abort, so it surfaces from
     * end_InvokeAsync or from the callback's exception method.
     */
    private Ice.AsyncResult begin_InvokeAsync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeAsync_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeAsync_name, __cb);
        try
        {
            __result.prepare(__InvokeAsync_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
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
     * Blocks until the reply arrives. check rejects an AsyncResult that came from another proxy or
     * operation. __wait returns false when the server answered with a user exception; this
     * operation declares none, so it is rethrown as UnknownUserException carrying only the
     * exception's type id. On success the reply holds just the int return value.
     */
    public int end_InvokeAsync(Ice.AsyncResult __iresult)
    {
        IceInternal.OutgoingAsync __result = IceInternal.OutgoingAsync.check(__iresult, this, __InvokeAsync_name);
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

    /**
     * InvokeEcho follows the same begin/end pattern as InvokeAsync, with one int as its only
     * argument and an int as its reply.
     */
    private static final String __InvokeEcho_name = "InvokeEcho";
	public int InvokeEcho(int hello)
    {
        return InvokeEcho(hello, null, false);
    }

    public int InvokeEcho(int hello, java.util.Map<String, String> __ctx)
    {
        return InvokeEcho(hello, __ctx, true);
    }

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

    public Ice.AsyncResult begin_InvokeEcho(int hello, Callback_AccessSap_InvokeEcho __cb)
    {
        return begin_InvokeEcho(hello, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, Callback_AccessSap_InvokeEcho __cb)
    {
        return begin_InvokeEcho(hello, __ctx, true, __cb);
    }

    /**
     * The int argument is the whole request payload; as in the other operations, local failures
     * here are deferred into the result rather than thrown.
     */
    private Ice.AsyncResult begin_InvokeEcho(int hello, java.util.Map<String, String> __ctx, boolean __explicitCtx, IceInternal.CallbackBase __cb)
    {
        __checkAsyncTwowayOnly(__InvokeEcho_name);
        IceInternal.OutgoingAsync __result = new IceInternal.OutgoingAsync(this, __InvokeEcho_name, __cb);
        try
        {
            __result.prepare(__InvokeEcho_name, Ice.OperationMode.Normal, __ctx, __explicitCtx, false);
            IceInternal.BasicStream __os = __result.startWriteParams(Ice.FormatType.DefaultFormat);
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
     * Same failure handling as end_InvokeAsync; the reply is read as a single int.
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
	public int InvokeSync(final AccMsgHeader header, final byte[] request, 
			final Ice.ByteSeqHolder resp)
    {
        return InvokeSync(header, request, resp, null, false);
    }

    public int InvokeSync(final AccMsgHeader header, final byte[] request, 
    		final Ice.ByteSeqHolder resp, java.util.Map<String, String> __ctx)
    {
        return InvokeSync(header, request, resp, __ctx, true);
    }

    /**
     * resp is an out parameter: end_InvokeSync fills resp.value on success.
     */
    private int InvokeSync(final AccMsgHeader header, final byte[] request, 
    		final Ice.ByteSeqHolder resp, java.util.Map<String, String> __ctx, boolean __explicitCtx)
    {
        __checkTwowayOnly(__InvokeSync_name);
        // resp goes to end_InvokeSync rather than begin_, because it can only be filled once the
        // reply has been read.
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

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, Callback_AccessSap_InvokeSync __cb)
    {
        return begin_InvokeSync(header, request, null, false, __cb);
    }

    public Ice.AsyncResult begin_InvokeSync(AccMsgHeader header, byte[] request, java.util.Map<String, String> __ctx, Callback_AccessSap_InvokeSync __cb)
    {
        return begin_InvokeSync(header, request, __ctx, true, __cb);
    }

    /**
     * Marshals exactly like the InvokeAsync path, header then request bytes; only the operation
     * name and the reply shape differ.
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
     * The reply carries the byte sequence before the int return value, so resp must be read first;
     * reading the int first would misparse the reply. resp must be a non-null holder, and its
     * value is left unchanged when an exception is thrown before the read.
     */
    public int end_InvokeSync(final Ice.ByteSeqHolder resp, Ice.AsyncResult __iresult)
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
        resp.value = Ice.ByteSeqHelper.read(__is);
        int __ret;
        __ret = __is.readInt();
        __result.endReadParams();
        return __ret;
    }

    /**
     * Returns null for a null proxy. A proxy that already implements AccessSapPrx is returned as
     * is, without contacting the server; any other proxy is checked remotely with ice_isA against
     * the type id and wrapped in a new helper only if the server confirms it, otherwise null comes
     * back. Failures of the ice_isA call propagate to the caller.
     */
    public static AccessSapPrx checkedCast(Ice.ObjectPrx __obj)
    {
        AccessSapPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (AccessSapPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::accessinterf::AccessSap"))
                {
                    AccessSapPrxHelper __h = new AccessSapPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Same as the overload above, but the given context travels with the remote ice_isA check.
     */
    public static AccessSapPrx checkedCast(Ice.ObjectPrx __obj, java.util.Map<String, String> __ctx)
    {
        AccessSapPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (AccessSapPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                if(__obj.ice_isA("::accessinterf::AccessSap", __ctx))
                {
                    AccessSapPrxHelper __h = new AccessSapPrxHelper();
                    __h.__copyFrom(__obj);
                    __d = __h;
                }
            }
        }
        return __d;
    }

    /**
     * Unlike the overloads above, this one always builds a proxy for the named facet and asks the
     * server, even when the input already implements AccessSapPrx. A missing facet yields null
     * instead of an exception.
     */
    public static AccessSapPrx checkedCast(Ice.ObjectPrx __obj, String __facet)
    {
        AccessSapPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::accessinterf::AccessSap"))
                {
                    AccessSapPrxHelper __h = new AccessSapPrxHelper();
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
     * Facet check that sends the context with the remote ice_isA call; a missing facet again gives
     * null.
     */
    public static AccessSapPrx checkedCast(Ice.ObjectPrx __obj, String __facet, java.util.Map<String, String> __ctx)
    {
        AccessSapPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            try
            {
                if(__bb.ice_isA("::accessinterf::AccessSap", __ctx))
                {
                    AccessSapPrxHelper __h = new AccessSapPrxHelper();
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
     * No remote call: any non-null proxy is wrapped without checking its type, so a wrong target
     * only shows up when an operation on it fails.
     */
    public static AccessSapPrx uncheckedCast(Ice.ObjectPrx __obj)
    {
        AccessSapPrx __d = null;
        if(__obj != null)
        {
            try
            {
                __d = (AccessSapPrx)__obj;
            }
            catch(ClassCastException ex)
            {
                AccessSapPrxHelper __h = new AccessSapPrxHelper();
                __h.__copyFrom(__obj);
                __d = __h;
            }
        }
        return __d;
    }

    /**
     * Always wraps a new facet proxy without contacting the server, even if the input already is
     * an AccessSapPrx.
     */
    public static AccessSapPrx uncheckedCast(Ice.ObjectPrx __obj, String __facet)
    {
        AccessSapPrx __d = null;
        if(__obj != null)
        {
            Ice.ObjectPrx __bb = __obj.ice_facet(__facet);
            AccessSapPrxHelper __h = new AccessSapPrxHelper();
            __h.__copyFrom(__bb);
            __d = __h;
        }
        return __d;
    }


    public static void __write(IceInternal.BasicStream __os, AccessSapPrx v)
    {
        __os.writeProxy(v);
    }

    /**
     * A null proxy in the stream comes back as null; otherwise the generic proxy is wrapped in
     * this helper so the typed operations become available.
     */
    public static AccessSapPrx __read(IceInternal.BasicStream __is)
    {
        Ice.ObjectPrx proxy = __is.readProxy();
        if(proxy != null)
        {
            AccessSapPrxHelper result = new AccessSapPrxHelper();
            result.__copyFrom(proxy);
            return result;
        }
        return null;
    }
	
	
}
