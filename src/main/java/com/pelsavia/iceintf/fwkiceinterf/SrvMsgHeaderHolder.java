/*
 * Boxes one SrvMsgHeader reference in a public field that callers read and replace.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public final class SrvMsgHeaderHolder 
{
    public
    SrvMsgHeaderHolder()
    {
    }

    public
    SrvMsgHeaderHolder(SrvMsgHeader value)
    {
        this.value = value;
    }

    public SrvMsgHeader value;
}
