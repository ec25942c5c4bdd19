/*
 * Mutable box letting an operation return a UACTSessionPrx through an out-parameter.
 */
package com.pelsavia.iceintf.accessinterf;

public final class UACTSessionPrxHolder
{
    public UACTSessionPrx value;

    public UACTSessionPrxHolder()
    {
    }

    public UACTSessionPrxHolder(UACTSessionPrx value)
    {
        this.value = value;
    }
}
