/*
 * Holds an AccessSap delivered by Ice unmarshalling. patch stores the object it is given, and when
 * that object is not an AccessSap it reports the mismatch through IceInternal.Ex.throwUOE with the
 * type id from type().
 */
package com.pelsavia.iceintf.accessinterf;

/**
* Holder class for <code>AccessSap</code>.
**/
public final class AccessSapHolder extends Ice.ObjectHolderBase<AccessSap>
{
    public
    AccessSapHolder()
    {
    }

    public
    AccessSapHolder(AccessSap value)
    {
        this.value = value;
    }

    public void
    patch(Ice.Object v)
    {
        try
        {
            value = (AccessSap)v;
        }
        catch(ClassCastException ex)
        {
            IceInternal.Ex.throwUOE(type(), v);
        }
    }

    public String
    type()
    {
        // Expected type id used in the mismatch report.
        return _AccessSapDisp.ice_staticId();
    }
}
