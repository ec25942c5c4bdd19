package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcApplyCredReqHolder
{

    public
    SlcApplyCredReqHolder()
    {
    }

    public
    SlcApplyCredReqHolder(SlcApplyCredReq value)
    {
        this.value = value;
    }

    /**
     * Null unless set by the one-argument constructor or a caller.
     */
    public SlcApplyCredReq value;
}
