package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcAccountRecHolder
{

    public
    SlcAccountRecHolder()
    {
    }

    public
    SlcAccountRecHolder(SlcAccountRec value)
    {
        this.value = value;
    }

    /**
     * Public field; the holder carries one record that may be replaced in place.
     */
    public SlcAccountRec value;
}
