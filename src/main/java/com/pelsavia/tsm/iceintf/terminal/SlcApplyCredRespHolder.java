/*
 * Boxes one SlcApplyCredResp in the public value field, which the no-argument constructor leaves
 * null.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcApplyCredRespHolder
{

    public
    SlcApplyCredRespHolder()
    {
    }

    public
    SlcApplyCredRespHolder(SlcApplyCredResp value)
    {
        this.value = value;
    }

    public SlcApplyCredResp value;
}
