/*
 * Marshals SrvMsgContent as a plain Ice byte sequence, handing both directions to the stream's own
 * byte-sequence methods.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public final class SrvMsgContentHelper
{
    public static void write(IceInternal.BasicStream __os, byte[] __v)
    {
        __os.writeByteSeq(__v);
    }

    public static byte[] read(IceInternal.BasicStream __is)
    {
        return __is.readByteSeq();
    }
}
