/*
 * Boxes one SlcApplyCredNReq in a public value field that callers read and replace directly.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcApplyCredNReqHolder
{

    public
    SlcApplyCredNReqHolder()
    {
    }

    public
    SlcApplyCredNReqHolder(SlcApplyCredNReq value)
    {
        this.value = value;
    }

    public SlcApplyCredNReq value;
}
