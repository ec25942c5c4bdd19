/*
 * Out-parameter box for a byte array; end_InvokeSync stores the response bytes in value.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public final class SrvMsgContentHolder
{
    public
    SrvMsgContentHolder()
    {
    }

    public
    SrvMsgContentHolder(byte[] value)
    {
        this.value = value;
    }

    public byte[] value;
}
