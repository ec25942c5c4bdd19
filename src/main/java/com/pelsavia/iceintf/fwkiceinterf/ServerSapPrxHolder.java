/*
 * Mutable box for a ServerSapPrx, used where a proxy must be returned through a parameter.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public final class ServerSapPrxHolder
{
    public
    ServerSapPrxHolder()
    {
    }

    public
    ServerSapPrxHolder(ServerSapPrx value)
    {
        this.value = value;
    }

    public ServerSapPrx value;
}
