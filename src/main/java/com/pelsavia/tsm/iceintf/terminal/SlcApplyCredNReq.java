/*
 * Groups an app ID, device ID, SID, one nested SlcAccountRec, a password and a public key into one
 * value. Equality and hashing walk those six fields in declaration order and pass the nested
 * record to its own equals and hashCode. Stream encoding writes the strings directly and embeds
 * the account by calling its __write between SID and Password. __read rebuilds the account at the
 * same point with a fresh SlcAccountRec, so the two methods must keep identical field order.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcApplyCredNReq
    implements Cloneable, java.io.Serializable
{
    public
    SlcApplyCredNReq()
    {
    }

    public
    SlcApplyCredNReq(String AppID, String DevID, String SID, SlcAccountRec AccountInfo, String Password, String publicKey)
    {
        this.AppID = AppID;
        this.DevID = DevID;
        this.SID = SID;
        this.AccountInfo = AccountInfo;
        this.Password = Password;
        this.publicKey = publicKey;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or foreign rhs leaves _r null through the swallowed cast, and the method ends in
        // false.
        SlcApplyCredNReq _r = null;
        try
        {
            _r = (SlcApplyCredNReq)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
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
            // The nested record is compared by value through SlcAccountRec.equals. Two requests
            // holding distinct but equal account objects are therefore equal.
            if(AccountInfo != _r.AccountInfo)
            {
                if(AccountInfo == null || _r.AccountInfo == null || !AccountInfo.equals(_r.AccountInfo))
                {
                    return false;
                }
            }
            if(Password != _r.Password)
            {
                if(Password == null || _r.Password == null || !Password.equals(_r.Password))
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
        // The nested record contributes its own hash. An account with type 3 and number "A" adds
        // 80 at this step, after the earlier fields have been folded in by fives.
        if(AccountInfo != null)
        {
            __h = 5 * __h + AccountInfo.hashCode();
        }
        if(Password != null)
        {
            __h = 5 * __h + Password.hashCode();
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
            // The copy shares the same AccountInfo object, so a change to that account's fields
            // through one request shows in the other.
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
        __os.writeString(AppID);
        __os.writeString(DevID);
        __os.writeString(SID);
        // AccountInfo must be non-null here, because its own __write is invoked on it with no null
        // check.
        AccountInfo.__write(__os);
        __os.writeString(Password);
        __os.writeString(publicKey);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        AppID = __is.readString();
        DevID = __is.readString();
        SID = __is.readString();
        // A new record is created on every read, so a decoded request does not share its account
        // with a previously decoded one.
        AccountInfo = new SlcAccountRec();
        AccountInfo.__read(__is);
        Password = __is.readString();
        publicKey = __is.readString();
    }

    public String AppID;

    public String DevID;

    public String SID;

    public SlcAccountRec AccountInfo;

    public String Password;

    public String publicKey;
}
