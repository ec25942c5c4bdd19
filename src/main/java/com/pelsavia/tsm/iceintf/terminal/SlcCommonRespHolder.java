/*
 * Mutable box around one SlcCommonResp reference; the no-argument constructor leaves value null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcCommonRespHolder
{
    public SlcCommonRespHolder()
    {
    }

    public SlcCommonRespHolder(SlcCommonResp value)
    {
        this.value = value;
    }

    public SlcCommonResp value;
}
