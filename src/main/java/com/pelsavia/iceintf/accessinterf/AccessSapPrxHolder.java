/*
 * Mutable box for an AccessSapPrx, letting a method hand back a proxy through a parameter.
 */
package com.pelsavia.iceintf.accessinterf;

public final class AccessSapPrxHolder
{
    public AccessSapPrxHolder()
    {
    }

    public AccessSapPrxHolder(AccessSapPrx value)
    {
        this.value = value;
    }

    public AccessSapPrx value;
}
