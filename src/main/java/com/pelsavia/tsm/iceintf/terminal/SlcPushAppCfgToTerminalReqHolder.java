/*
 * A mutable box whose public value field holds one SlcPushAppCfgToTerminalReq, so a called method
 * can hand a request back through it.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcPushAppCfgToTerminalReqHolder
{
    public SlcPushAppCfgToTerminalReqHolder()
    {
    }

    public SlcPushAppCfgToTerminalReqHolder(SlcPushAppCfgToTerminalReq value)
    {
        this.value = value;
    }

    public SlcPushAppCfgToTerminalReq value;
}
