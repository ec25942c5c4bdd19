/*
 * Holds a UACTSession that patch fills in when an object is received; a null object is stored as
 * null, and an object of any other class raises an error naming the expected type id returned by
 * type().
 */
package com.pelsavia.iceintf.accessinterf;

public final class UACTSessionHolder extends Ice.ObjectHolderBase<UACTSession>
{
    public UACTSessionHolder()
    {
    }

    public UACTSessionHolder(UACTSession value)
    {
        this.value = value;
    }

    public void patch(Ice.Object v)
    {
        try
        {
            value = (UACTSession)v;
        }
        catch(ClassCastException ex)
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String type()
    {
        return _UACTSessionDisp.ice_staticId();
    }
}
