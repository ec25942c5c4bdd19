/*
 * Abstract Ice servant for UACTSession, which adds Register and destroy to the three invoke
 * operations. __dispatch finds the operation in __all. destroy and Register each take their own
 * early-return path. The invoke operations are otherwise decoded, invoked and encoded as in
 * _AccessSapDisp. A subclass supplies the versions that take Ice.Current, and the overloads
 * without it pass null.
 */
package com.pelsavia.iceintf.accessinterf;

/**
 * Servant base for UACTSession (a Glacier2 session), used by whoever serves the session.
 */
public abstract class _UACTSessionDisp extends Ice.ObjectImpl implements UACTSession
{
    /**
     * Sorted for binarySearch; "::Glacier2::Session" sorts first, so the most derived id sits at
     * index 2.
     */
    public static final String[] __ids = { "::Glacier2::Session", "::Ice::Object", "::accessinterf::UACTSession" };

    public boolean ice_isA(String s) { return java.util.Arrays.binarySearch(__ids, s) >= 0; }

    public boolean ice_isA(String s, Ice.Current __current) { return ice_isA(s); }

    public String[] ice_ids() { return __ids; }

    public String[] ice_ids(Ice.Current __current) { return __ids; }

    public String ice_id() { return __ids[2]; }

    public String ice_id(Ice.Current __current) { return __ids[2]; }

    public static String ice_staticId() { return __ids[2]; }

    public final int InvokeAsync(AccMsgHeader header, byte[] request) { return InvokeAsync(header, request, null); }

    public final int InvokeEcho(int hello) { return InvokeEcho(hello, null); }

    public final int InvokeSync(AccMsgHeader header, byte[] request, Ice.ByteSeqHolder resp) { return InvokeSync(header, request, resp, null); }

    public final String Register(AccessSapPrx clientCB, String oldSessionID) { return Register(clientCB, oldSessionID, null); }

    public final void destroy() { destroy(null); }

    /**
     * Alphabetical order gives InvokeAsync 0, InvokeEcho 1, InvokeSync 2, Register 3 and destroy
     * 4; uppercase sorts before lowercase, which puts destroy last.
     */
    private final static String[] __all = { "InvokeAsync", "InvokeEcho", "InvokeSync", "Register", "destroy" };

    public Ice.DispatchStatus __dispatch(IceInternal.Incoming in, Ice.Current __current)
    {
        int pos = java.util.Arrays.binarySearch(__all, __current.operation);
        if(pos < 0)
        {
            // ice_id, ice_ids, ice_isA and ice_ping
            return super.__dispatch(in, __current);
        }
        __checkMode(Ice.OperationMode.Normal, __current.mode);
        // destroy has no parameters and no result, so it reads and writes empty parameter blocks
        // instead of opening a stream.
        if(pos == 4)
        {
            in.readEmptyParams();
            destroy(__current);
            in.__writeEmptyParams();
            return Ice.DispatchStatus.DispatchOK;
        }
        IceInternal.BasicStream __is = in.startReadParams();
        // Register reads a callback proxy and then the previous session id, and its reply holds
        // only the returned string.
        if(pos == 3)
        {
            AccessSapPrx clientCB = AccessSapPrxHelper.__read(__is);
            String oldSessionID = __is.readString();
            in.endReadParams();
            String __ret = Register(clientCB, oldSessionID, __current);
            in.__startWriteParams(Ice.FormatType.DefaultFormat).writeString(__ret);
            in.__endWriteParams(true);
            return Ice.DispatchStatus.DispatchOK;
        }
        AccMsgHeader header = null;
        byte[] request = null;
        int hello = 0;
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
        Ice.ByteSeqHolder resp = new Ice.ByteSeqHolder();
        // Only positions 0 to 2 reach this line, so the last branch of the chain is InvokeSync.
        int __ret = pos == 0 ? InvokeAsync(header, request, __current) : pos == 1 ? InvokeEcho(hello, __current) : InvokeSync(header, request, resp, __current);
        IceInternal.BasicStream __os = in.__startWriteParams(Ice.FormatType.DefaultFormat);
        if(pos == 2)
        {
            Ice.ByteSeqHelper.write(__os, resp.value);
        }
        __os.writeInt(__ret);
        in.__endWriteParams(true);
        return Ice.DispatchStatus.DispatchOK;
    }
}
