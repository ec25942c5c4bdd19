/*
 * Request value that groups AppID, DevID, CredID, a nested SlcAccountRec and SignData, with
 * field-wise equals and hashCode, a shallow clone and stream encoding. __write emits three
 * strings, hands the nested record off to its own __write, then emits SignData. __read mirrors
 * that order and reads into a newly created SlcAccountRec, so the two methods must stay in step.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcPasswordResetReq implements Cloneable, java.io.Serializable
{
    public String AppID;

    public String DevID;

    public String CredID;

    public SlcAccountRec AccountInfo;

    public String SignData;

    public SlcPasswordResetReq()
    {
    }

    public SlcPasswordResetReq(String AppID, String DevID, String CredID, SlcAccountRec AccountInfo, String SignData)
    {
        this.AppID = AppID;
        this.DevID = DevID;
        this.CredID = CredID;
        this.AccountInfo = AccountInfo;
        this.SignData = SignData;
    }

    /**
     * A null or foreign rhs yields false through the caught cast. AccountInfo equality is
     * delegated to SlcAccountRec.equals when both sides are non-null.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcPasswordResetReq _r = null;
        try
        {
            _r = (SlcPasswordResetReq) rhs;
        }
        catch (ClassCastException ex)
        {
        }

        if (_r != null)
        {
            if (AppID != _r.AppID && (AppID == null || _r.AppID == null || !AppID.equals(_r.AppID)))
            {
                return false;
            }
            if (DevID != _r.DevID && (DevID == null || _r.DevID == null || !DevID.equals(_r.DevID)))
            {
                return false;
            }
            if (CredID != _r.CredID && (CredID == null || _r.CredID == null || !CredID.equals(_r.CredID)))
            {
                return false;
            }
            if (AccountInfo != _r.AccountInfo
                    && (AccountInfo == null || _r.AccountInfo == null || !AccountInfo.equals(_r.AccountInfo)))
            {
                return false;
            }
            if (SignData != _r.SignData
                    && (SignData == null || _r.SignData == null || !SignData.equals(_r.SignData)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Skips null fields. For example, AppID "a" (97) and CredID "c" (99), with the rest null, give
     * 97, then 5*97 + 99 = 584.
     */
    public int hashCode()
    {
        int __h = 0;
        if (AppID != null)
        {
            __h = 5 * __h + AppID.hashCode();
        }
        if (DevID != null)
        {
            __h = 5 * __h + DevID.hashCode();
        }
        if (CredID != null)
        {
            __h = 5 * __h + CredID.hashCode();
        }
        if (AccountInfo != null)
        {
            __h = 5 * __h + AccountInfo.hashCode();
        }
        if (SignData != null)
        {
            __h = 5 * __h + SignData.hashCode();
        }
        return __h;
    }

    /**
     * The copy shares its AccountInfo object with the original, so changes to that record show
     * through both.
     */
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

    /**
     * Requires AccountInfo to be non-null, because its __write is called on it directly.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(this.AppID);
        __os.writeString(this.DevID);
        __os.writeString(this.CredID);
        AccountInfo.__write(__os);
        __os.writeString(this.SignData);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        this.AppID = __is.readString();
        this.DevID = __is.readString();
        this.CredID = __is.readString();
        // A fresh record on each read keeps the decoded data out of any record that a clone still
        // references.
        this.AccountInfo = new com.pelsavia.tsm.iceintf.terminal.SlcAccountRec();
        this.AccountInfo.__read(__is);
        this.SignData = __is.readString();
    }
}
