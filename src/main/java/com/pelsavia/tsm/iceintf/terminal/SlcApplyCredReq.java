/*
 * Holds four strings as one value: app ID, device ID, SID and public key. It offers null-safe
 * equality, an order-sensitive hash and shallow cloning. The four strings are encoded and read
 * back in that fixed order.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcApplyCredReq
    implements Cloneable, java.io.Serializable
{
    public
    SlcApplyCredReq()
    {
    }

    public
    SlcApplyCredReq(String AppID, String DevID, String SID, String publicKey)
    {
        this.AppID = AppID;
        this.DevID = DevID;
        this.SID = SID;
        this.publicKey = publicKey;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or foreign rhs fails or skips the cast, and the method returns false.
        SlcApplyCredReq _r = null;
        try
        {
            _r = (SlcApplyCredReq)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Each string check passes on the same reference, including two nulls. Otherwise it
            // needs both strings non-null and equal.
            if(AppID != _r.AppID)
            {
                if(AppID == null || _r.AppID == null || !AppID.equals(_r.AppID))
                {
                    return false;
                }
            }
            if(DevID != _r.DevID)
            {
                if(DevID == null || _r.DevID == null || !DevID.equals(_r.DevID))
                {
                    return false;
                }
            }
            if(SID != _r.SID)
            {
                if(SID == null || _r.SID == null || !SID.equals(_r.SID))
                {
                    return false;
                }
            }
            if(publicKey != _r.publicKey)
            {
                if(publicKey == null || _r.publicKey == null || !publicKey.equals(_r.publicKey))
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
        // Only non-null fields take part, and each one first multiplies the running value by five.
        // With AppID "A", DevID "B" and the rest null, the hash is 5*65+66 = 391.
        if(AppID != null)
        {
            __h = 5 * __h + AppID.hashCode();
        }
        if(DevID != null)
        {
            __h = 5 * __h + DevID.hashCode();
        }
        if(SID != null)
        {
            __h = 5 * __h + SID.hashCode();
        }
        if(publicKey != null)
        {
            __h = 5 * __h + publicKey.hashCode();
        }
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone makes a shallow field copy, and the copied fields are immutable
            // strings.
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
        // The write order sets the wire layout that __read follows, so swapping two writes would
        // swap the decoded values.
        __os.writeString(AppID);
        __os.writeString(DevID);
        __os.writeString(SID);
        __os.writeString(publicKey);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        AppID = __is.readString();
        DevID = __is.readString();
        SID = __is.readString();
        publicKey = __is.readString();
    }

    public String AppID;

    public String DevID;

    public String SID;

    public String publicKey;
}
