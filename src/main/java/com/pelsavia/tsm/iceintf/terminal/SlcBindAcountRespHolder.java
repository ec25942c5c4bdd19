/*
 * Mutable box around one SlcBindAcountResp reference; the no-argument constructor leaves value
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcBindAcountRespHolder
{
    public SlcBindAcountRespHolder()
    {
    }

    public SlcBindAcountRespHolder(SlcBindAcountResp value)
    {
        this.value = value;
    }

    public SlcBindAcountResp value;
}
