package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcAccountListHolder
{

    public
    SlcAccountListHolder()
    {
    }

    public
    SlcAccountListHolder(SlcAccountRec[] value)
    {
        this.value = value;
    }

    /**
     * Public and mutable, so whoever receives the holder can swap in another array.
     */
    public SlcAccountRec[] value;
}
