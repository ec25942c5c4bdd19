/*
 * Holds one SlcUserLoginReq in a public field that a callee can set or replace.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcUserLoginReqHolder
{
    public SlcUserLoginReqHolder()
    {
    }

    public SlcUserLoginReqHolder(SlcUserLoginReq value)
    {
        this.value = value;
    }

    public SlcUserLoginReq value;
}
