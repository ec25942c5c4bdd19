/*
 * Mutable box that lets a call hand an AccMsgHeader back through a parameter; value is null after
 * the no-arg constructor.
 */
package com.pelsavia.iceintf.accessinterf;

/**
* Holder class for <code>AccMsgHeader</code>.
**/
public final class AccMsgHeaderHolder
{
    public
    AccMsgHeaderHolder()
    {
    }

    public
    AccMsgHeaderHolder(com.pelsavia.iceintf.accessinterf.AccMsgHeader value)
    {
        this.value = value;
    }

    public com.pelsavia.iceintf.accessinterf.AccMsgHeader value;
}
