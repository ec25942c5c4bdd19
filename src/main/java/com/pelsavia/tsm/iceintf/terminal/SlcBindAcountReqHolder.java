/*
 * Mutable box around one SlcBindAcountReq reference; the no-argument constructor leaves value
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcBindAcountReqHolder
{
    public SlcBindAcountReqHolder()
    {
    }

    public SlcBindAcountReqHolder(SlcBindAcountReq value)
    {
        this.value = value;
    }

    public SlcBindAcountReq value;
}
