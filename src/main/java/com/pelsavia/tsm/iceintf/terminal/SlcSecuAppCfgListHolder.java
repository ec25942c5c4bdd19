/*
 * Wraps an SlcSecuAppCfgRec array in a public field that a callee may replace, passing the list by
 * reference.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcSecuAppCfgListHolder
{
    public SlcSecuAppCfgListHolder()
    {
    }

    public SlcSecuAppCfgListHolder(SlcSecuAppCfgRec[] value)
    {
        this.value = value;
    }

    public SlcSecuAppCfgRec[] value;
}
