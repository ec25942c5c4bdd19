/*
 * Pairs a device ID with an app ID as a value object. It compares both strings null-safely, hashes
 * them, clones shallowly, and encodes them to an IceInternal.BasicStream as two strings in DevID,
 * AppID order. __read consumes them in that same order.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcAppInitReq
    implements Cloneable, java.io.Serializable
{
    public
    SlcAppInitReq()
    {
    }

    public
    SlcAppInitReq(String DevID, String AppID)
    {
        this.DevID = DevID;
        this.AppID = AppID;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // The cast failure is caught and ignored, leaving _r null so that equals returns false.
        SlcAppInitReq _r = null;
        try
        {
            _r = (SlcAppInitReq)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(DevID != _r.DevID)
            {
                if(DevID == null || _r.DevID == null || !DevID.equals(_r.DevID))
                {
                    return false;
                }
            }
            if(AppID != _r.AppID)
            {
                if(AppID == null || _r.AppID == null || !AppID.equals(_r.AppID))
                {
                    return false;
                }
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        int __h = 0;
        // Null fields skip both the multiply and the add. DevID null with AppID "A" and DevID "A"
        // with AppID null therefore both hash to 65, so equal hashes here do not imply equal
        // objects.
        if(DevID != null)
        {
            __h = 5 * __h + DevID.hashCode();
        }
        if(AppID != null)
        {
            __h = 5 * __h + AppID.hashCode();
        }
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeString(DevID);
        __os.writeString(AppID);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        DevID = __is.readString();
        AppID = __is.readString();
    }

    public String DevID;

    public String AppID;
}
