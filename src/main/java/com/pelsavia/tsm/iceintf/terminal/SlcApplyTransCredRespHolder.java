/*
 * Mutable box around one SlcApplyTransCredResp reference; the no-argument constructor leaves value
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcApplyTransCredRespHolder
{
    public SlcApplyTransCredRespHolder()
    {
    }

    public SlcApplyTransCredRespHolder(SlcApplyTransCredResp value)
    {
        this.value = value;
    }

    public SlcApplyTransCredResp value;
}
