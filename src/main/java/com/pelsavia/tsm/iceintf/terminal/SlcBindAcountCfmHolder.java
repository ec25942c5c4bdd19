/*
 * Mutable box around one SlcBindAcountCfm reference; the no-argument constructor leaves value
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcBindAcountCfmHolder
{
    public SlcBindAcountCfmHolder()
    {
    }

    public SlcBindAcountCfmHolder(SlcBindAcountCfm value)
    {
        this.value = value;
    }

    public SlcBindAcountCfm value;
}
