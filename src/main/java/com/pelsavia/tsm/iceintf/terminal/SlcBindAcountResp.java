/*
 * Response value that pairs an int Result with a VerifyUrl string, with field-wise equality,
 * hashing, shallow cloning, and stream encoding as an int followed by a string in that order.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcBindAcountResp implements Cloneable, java.io.Serializable
{
    public int Result;

    public String VerifyUrl;

    public SlcBindAcountResp()
    {
    }

    public SlcBindAcountResp(int Result, String VerifyUrl)
    {
        this.Result = Result;
        this.VerifyUrl = VerifyUrl;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcBindAcountResp _r = null;
        try
        {
            _r = (SlcBindAcountResp) rhs;
        }
        catch (ClassCastException ex)
        {
        }

        if (_r != null)
        {
            if (Result != _r.Result)
            {
                return false;
            }
            // Two null VerifyUrl values are equal through the reference test; one null and one
            // non-null are not equal.
            if (VerifyUrl != _r.VerifyUrl
                    && (VerifyUrl == null || _r.VerifyUrl == null || !VerifyUrl.equals(_r.VerifyUrl)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Result is folded first, then VerifyUrl if it is non-null. Result 1 with VerifyUrl "a" gives
     * 5*1 + 97 = 102, and with VerifyUrl null the hash stays 1.
     */
    public int hashCode()
    {
        int __h = 0;
        __h = 5 * __h + Result;
        if (VerifyUrl != null)
        {
            __h = 5 * __h + VerifyUrl.hashCode();
        }
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeInt(this.Result);
        __os.writeString(this.VerifyUrl);
    }

    /**
     * Must read in the order __write emits, with the int before the string.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        this.Result = __is.readInt();
        this.VerifyUrl = __is.readString();
    }
}
