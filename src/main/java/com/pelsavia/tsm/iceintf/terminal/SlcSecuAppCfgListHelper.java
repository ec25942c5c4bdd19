/*
 * Encodes an SlcSecuAppCfgRec array as an Ice sequence: a count followed by each record's own
 * encoding.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcSecuAppCfgListHelper
{
    public static void write(IceInternal.BasicStream __os, SlcSecuAppCfgRec[] __v)
    {
        // A null array is sent as size 0 and read back as a zero-length array.
        if(__v == null)
        {
            __os.writeSize(0);
            return;
        }
        __os.writeSize(__v.length);
        for(int __i0 = 0; __i0 < __v.length; __i0++)
        {
            __v[__i0].__write(__os);
        }
    }

    public static SlcSecuAppCfgRec[] read(IceInternal.BasicStream __is)
    {
        // The argument gives Ice the minimum encoded size of one element, which it uses to check
        // the count against the bytes left.
        final int __len0 = __is.readAndCheckSeqSize(11);
        SlcSecuAppCfgRec[] __v = new SlcSecuAppCfgRec[__len0];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            __v[__i0] = new SlcSecuAppCfgRec();
            __v[__i0].__read(__is);
        }
        return __v;
    }
}
