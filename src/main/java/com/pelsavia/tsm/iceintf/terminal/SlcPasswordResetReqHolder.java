/*
 * Mutable box around one SlcPasswordResetReq reference; the no-argument constructor leaves value
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcPasswordResetReqHolder
{
    public SlcPasswordResetReqHolder()
    {
    }

    public SlcPasswordResetReqHolder(SlcPasswordResetReq value)
    {
        this.value = value;
    }

    public SlcPasswordResetReq value;
}
