/*
 * Mutable box around one SlcApplyTransCredReq reference; the no-argument constructor leaves value
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcApplyTransCredReqHolder
{
    public SlcApplyTransCredReqHolder()
    {
    }

    public SlcApplyTransCredReqHolder(SlcApplyTransCredReq value)
    {
        this.value = value;
    }

    public SlcApplyTransCredReq value;
}
