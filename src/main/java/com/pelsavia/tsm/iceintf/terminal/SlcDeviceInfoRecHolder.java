/*
 * Mutable box around one SlcDeviceInfoRec reference; the no-argument constructor leaves value
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcDeviceInfoRecHolder
{
    public SlcDeviceInfoRecHolder()
    {
    }

    public SlcDeviceInfoRecHolder(SlcDeviceInfoRec value)
    {
        this.value = value;
    }

    public SlcDeviceInfoRec value;
}
