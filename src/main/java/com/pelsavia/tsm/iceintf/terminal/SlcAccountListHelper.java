/*
 * Encodes an SlcAccountRec array as an Ice sequence: a count followed by each record's own
 * encoding.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcAccountListHelper
{
    public static void write(IceInternal.BasicStream __os, SlcAccountRec[] __v)
    {
        // A null array is sent as an empty sequence and read back as a zero-length array.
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

    public static SlcAccountRec[] read(IceInternal.BasicStream __is)
    {
        // The argument gives Ice the minimum encoded size of one element, which it uses to check
        // the count against the bytes left.
        final int __len0 = __is.readAndCheckSeqSize(5);
        SlcAccountRec[] __v = new SlcAccountRec[__len0];
        for(int __i0 = 0; __i0 < __len0; __i0++)
        {
            __v[__i0] = new SlcAccountRec();
            __v[__i0].__read(__is);
        }
        return __v;
    }
}
