/*
 * Holds one SlcSysInitReq in a public field that a callee can set or replace.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcSysInitReqHolder
{
    public SlcSysInitReqHolder()
    {
    }

    public SlcSysInitReqHolder(SlcSysInitReq value)
    {
        this.value = value;
    }

    public SlcSysInitReq value;
}
