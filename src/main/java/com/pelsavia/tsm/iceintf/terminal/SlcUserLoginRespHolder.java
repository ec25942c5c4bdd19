/*
 * Holds one SlcUserLoginResp in a public field that a callee can set or replace.
 */
package com.pelsavia.tsm.iceintf.terminal;

public final class SlcUserLoginRespHolder
{
    public SlcUserLoginRespHolder()
    {
    }

    public SlcUserLoginRespHolder(SlcUserLoginResp value)
    {
        this.value = value;
    }

    public SlcUserLoginResp value;
}
