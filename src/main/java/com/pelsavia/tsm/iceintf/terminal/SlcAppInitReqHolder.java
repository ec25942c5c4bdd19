package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcAppInitReqHolder
{

    public
    SlcAppInitReqHolder()
    {
    }

    public
    SlcAppInitReqHolder(SlcAppInitReq value)
    {
        this.value = value;
    }

    /**
     * Public field for a request that the holder's receiver may replace.
     */
    public SlcAppInitReq value;
}
