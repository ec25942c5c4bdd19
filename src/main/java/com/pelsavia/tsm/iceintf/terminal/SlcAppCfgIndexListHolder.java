package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcAppCfgIndexListHolder
{

    public
    SlcAppCfgIndexListHolder()
    {
    }

    public
    SlcAppCfgIndexListHolder(String[] value)
    {
        this.value = value;
    }

    /**
     * Holds a string array; null and empty arrays are kept as given.
     */
    public String[] value;
}
