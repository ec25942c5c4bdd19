package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcAppInitRespHolder
{

    public
    SlcAppInitRespHolder()
    {
    }

    public
    SlcAppInitRespHolder(SlcAppInitResp value)
    {
        this.value = value;
    }

    /**
     * Mutable holder; the value stays null after the no-argument constructor until set.
     */
    public SlcAppInitResp value;
}
