package com.pelsavia.iceintf.fwkiceinterf;

/**
 * Servant base for ServerSap; nothing in this process serves it, so only the type ids are given.
 */
public abstract class _ServerSapDisp extends Ice.ObjectImpl implements ServerSap
{
    public static final String[] __ids = { "::Ice::Object", "::fwkiceinterf::ServerSap" };

    public boolean ice_isA(String s) { return java.util.Arrays.binarySearch(__ids, s) >= 0; }

    public boolean ice_isA(String s, Ice.Current __current) { return ice_isA(s); }

    public String[] ice_ids() { return __ids; }

    public String[] ice_ids(Ice.Current __current) { return __ids; }

    public String ice_id() { return __ids[1]; }

    public String ice_id(Ice.Current __current) { return __ids[1]; }

    public static String ice_staticId() { return __ids[1]; }
}
