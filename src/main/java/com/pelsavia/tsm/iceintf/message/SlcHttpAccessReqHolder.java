/*
 * Boxes one SlcHttpAccessReq reference in a public field that callers read and replace.
 */
package com.pelsavia.tsm.iceintf.message;

public final class SlcHttpAccessReqHolder 
{
    public SlcHttpAccessReqHolder()
    {
    }

    public SlcHttpAccessReqHolder(SlcHttpAccessReq value)
    {
        this.value = value;
    }

    public SlcHttpAccessReq value;
}
