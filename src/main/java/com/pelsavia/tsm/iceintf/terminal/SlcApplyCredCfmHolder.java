package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcApplyCredCfmHolder
{

    public
    SlcApplyCredCfmHolder()
    {
    }

    public
    SlcApplyCredCfmHolder(SlcApplyCredCfm value)
    {
        this.value = value;
    }

    /**
     * The value starts null with the no-argument constructor.
     */
    public SlcApplyCredCfm value;
}
