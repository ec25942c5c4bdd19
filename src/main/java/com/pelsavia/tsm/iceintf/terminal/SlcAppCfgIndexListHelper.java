/*
 * Encodes a String array as an Ice string sequence, handing both directions to the stream's
 * sequence methods.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcAppCfgIndexListHelper
{
    public static void write(IceInternal.BasicStream __os, String[] __v)
    {
        __os.writeStringSeq(__v);
    }

    public static String[] read(IceInternal.BasicStream __is)
    {
        return __is.readStringSeq();
    }
}
