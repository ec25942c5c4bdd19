/*
 * Boxes one SlcHttpAccessResp reference in a public field that callers read and replace.
 */
package com.pelsavia.tsm.iceintf.message;

public final class SlcHttpAccessRespHolder 
{
    public SlcHttpAccessRespHolder()
    {
    }

    public SlcHttpAccessRespHolder(SlcHttpAccessResp value)
    {
        this.value = value;
    }

    public SlcHttpAccessResp value;
}
