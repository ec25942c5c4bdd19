/*
 * Abstract Ice servant for AccessSap. A subclass implements the three operations that take an
 * Ice.Current. __dispatch decodes each incoming call, invokes the matching operation and encodes
 * its reply. Type queries are answered from __ids, and the overloads without Ice.Current forward
 * with a null Current.
 */
package com.pelsavia.iceintf.accessinterf;

/**
 * Servant base for AccessSap: the server calls the client back through it.
 */
public abstract class _AccessSapDisp extends Ice.ObjectImpl implements AccessSap
{
    /**
     * Kept in sorted order because ice_isA searches it with binarySearch; the most derived id
     * sorts last, at index 1.
     */
    public static final String[] __ids = { "::Ice::Object", "::accessinterf::AccessSap" };

    public boolean ice_isA(String s) { return java.util.Arrays.binarySearch(__ids, s) >= 0; }

    public boolean ice_isA(String s, Ice.Current __current) { return ice_isA(s); }

    public String[] ice_ids() { return __ids; }

    public String[] ice_ids(Ice.Current __current) { return __ids; }

    public String ice_id() { return __ids[1]; }

    public String ice_id(Ice.Current __current) { return __ids[1]; }

    public static String ice_staticId() { return __ids[1]; }

    public final int InvokeAsync(AccMsgHeader header, byte[] request) { return InvokeAsync(header, request, null); }

    public final int InvokeEcho(int hello) { return InvokeEcho(hello, null); }

    public final int InvokeSync(AccMsgHeader header, byte[] request, Ice.ByteSeqHolder resp) { return InvokeSync(header, request, resp, null); }

    /**
     * Sorted alphabetically for binarySearch, which makes positions 0, 1 and 2 stand for
     * InvokeAsync, InvokeEcho and InvokeSync in __dispatch.
     */
    private final static String[] __all = { "InvokeAsync", "InvokeEcho", "InvokeSync" };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            // ice_id, ice_ids, ice_isA and ice_ping
            return super.__dispatch(in, __current);
        }
        // Rejects a call whose declared mode is not Normal before any parameter is read.
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        IceInternal.BasicStream __is = in.startReadParams();
        AccMsgHeader header = null;
        byte[] request = null;
        int hello = 0;
        // InvokeEcho takes only an int; the other two share a header followed by a byte sequence.
        if(pos == 1)
        {
            hello = __is.readInt();
        }
        else
        {
            header = new AccMsgHeader();
            header.__read(__is);
            request = Ice.ByteSeqHelper.read(__is);
        }
        in.endReadParams();
        // resp is created for every call, but only InvokeSync fills it and only position 2 writes
        // it out.
        Ice.ByteSeqHolder resp = new Ice.ByteSeqHolder();
        int __ret = pos == 0 ? InvokeAsync(header, request, __current) : pos == 1 ? InvokeEcho(hello, __current) : InvokeSync(header, request, resp, __current);
        IceInternal.BasicStream __os = in.__startWriteParams(Ice.FormatType.DefaultFormat);
        if(pos == 2)
        {
            Ice.ByteSeqHelper.write(__os, resp.value);
        }
        // Ice encodes out parameters before the return value, so resp goes ahead of __ret.
        __os.writeInt(__ret);
        in.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }
}
