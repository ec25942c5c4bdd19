/*
 * Boxes one SlcAgentVersionRec in the public value field, which either constructor leaves null or
 * sets.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A type-wrapping class for parameter holding.
**/
public final class SlcAgentVersionRecHolder
{

    public
    SlcAgentVersionRecHolder()
    {
    }

    public
    SlcAgentVersionRecHolder(SlcAgentVersionRec value)
    {
        this.value = value;
    }

    public SlcAgentVersionRec value;
}
