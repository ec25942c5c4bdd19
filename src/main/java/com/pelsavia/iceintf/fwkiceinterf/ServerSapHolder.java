/*
 * Boxes a ServerSap servant for out parameters and for Ice object patching. patch casts the
 * decoded object, and type() supplies the expected type id.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public final class ServerSapHolder extends Ice.ObjectHolderBase<ServerSap>
{
    public
    ServerSapHolder()
    {
    }

    public
    ServerSapHolder(ServerSap value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        try
        {
            value = (ServerSap)v;
        }
        catch(ClassCastException ex)
        {
            // An object of the wrong class is reported through Ice with the expected ServerSap
            // type id, and value is left unchanged.
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        return _ServerSapDisp.ice_staticId();
    }
}
