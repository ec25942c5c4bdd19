/*
 * Holds one SlcSysInitResp in a public field that a callee can set or replace.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcSysInitRespHolder
{
    public SlcSysInitRespHolder()
    {
    }

    public SlcSysInitRespHolder(SlcSysInitResp value)
    {
        this.value = value;
    }

    public SlcSysInitResp value;
}
