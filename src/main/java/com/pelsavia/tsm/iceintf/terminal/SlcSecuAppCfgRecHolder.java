/*
 * Holds one SlcSecuAppCfgRec in a public field that a callee can set or replace.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcSecuAppCfgRecHolder
{
    public SlcSecuAppCfgRecHolder()
    {
    }

    public SlcSecuAppCfgRecHolder(SlcSecuAppCfgRec value)
    {
        this.value = value;
    }

    public SlcSecuAppCfgRec value;
}
