/*
 * Carries two integers, a result and an SMS indicator, and three strings: a credential ID, an
 * apply ID and a verification address. Equality compares the integers directly and the strings
 * null-safely, and the hash folds the fields in the same order. clone copies the fields shallowly.
 * The stream methods write and read the two ints, then the three strings, in one fixed sequence.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcApplyCredResp
    implements Cloneable, java.io.Serializable
{
    public
    SlcApplyCredResp()
    {
    }

    public
    SlcApplyCredResp(int Result, int IsSendSMS, String CredID, String ApplyID, String VerifyUrl)
    {
        this.Result = Result;
        this.IsSendSMS = IsSendSMS;
        this.CredID = CredID;
        this.ApplyID = ApplyID;
        this.VerifyUrl = VerifyUrl;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or foreign rhs leaves _r null after the swallowed cast, so the result is false.
        SlcApplyCredResp _r = null;
        try
        {
            _r = (SlcApplyCredResp)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // The integer checks come first, so a mismatched Result returns before any string is
            // compared.
            if(Result != _r.Result)
            {
                return false;
            }
            if(IsSendSMS != _r.IsSendSMS)
            {
                return false;
            }
            if(CredID != _r.CredID)
            {
                if(CredID == null || _r.CredID == null || !CredID.equals(_r.CredID))
                {
                    return false;
                }
            }
            if(ApplyID != _r.ApplyID)
            {
                if(ApplyID == null || _r.ApplyID == null || !ApplyID.equals(_r.ApplyID))
                {
                    return false;
                }
            }
            if(VerifyUrl != _r.VerifyUrl)
            {
                if(VerifyUrl == null || _r.VerifyUrl == null || !VerifyUrl.equals(_r.VerifyUrl))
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
        // Both ints are always folded in. Result 1 and IsSendSMS 0 with null strings give 5*1+0 =
        // 5, while swapping them gives 1, so the hash depends on field order.
        __h = 5 * __h + Result;
        __h = 5 * __h + IsSendSMS;
        if(CredID != null)
        {
            __h = 5 * __h + CredID.hashCode();
        }
        if(ApplyID != null)
        {
            __h = 5 * __h + ApplyID.hashCode();
        }
        if(VerifyUrl != null)
        {
            __h = 5 * __h + VerifyUrl.hashCode();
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
        // __read must read back in exactly this order, or the integers and strings land in the
        // wrong fields.
        __os.writeInt(Result);
        __os.writeInt(IsSendSMS);
        __os.writeString(CredID);
        __os.writeString(ApplyID);
        __os.writeString(VerifyUrl);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        Result = __is.readInt();
        IsSendSMS = __is.readInt();
        CredID = __is.readString();
        ApplyID = __is.readString();
        VerifyUrl = __is.readString();
    }

    public int Result;

    public int IsSendSMS;

    public String CredID;

    public String ApplyID;

    public String VerifyUrl;
}
