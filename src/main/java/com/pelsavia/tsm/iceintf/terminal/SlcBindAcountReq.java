/*
 * Request value that bundles AppID, DevID, UID, SID, a nested SlcAccountRec and SignData, with
 * field-wise equals and hashCode, a shallow clone and stream encoding. __write emits the four
 * leading strings, hands off to AccountInfo.__write, then writes SignData. __read follows that
 * exact order, so the nested record sits between SID and SignData in the stream, and both methods
 * must change together to keep the layout readable.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcBindAcountReq implements Cloneable, java.io.Serializable
{
    public String AppID;

    public String DevID;

    public String UID;

    public String SID;

    public SlcAccountRec AccountInfo;

    public String SignData;

    public SlcBindAcountReq()
    {
    }

    public SlcBindAcountReq(String AppID, String DevID, String UID, String SID, SlcAccountRec AccountInfo,
            String SignData)
    {
        this.AppID = AppID;
        this.DevID = DevID;
        this.UID = UID;
        this.SID = SID;
        this.AccountInfo = AccountInfo;
        this.SignData = SignData;
    }

    /**
     * Returns false for a null rhs or one that is not an SlcBindAcountReq, through the caught
     * cast. AccountInfo is compared with SlcAccountRec.equals when both sides are non-null.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcBindAcountReq _r = null;
        try
        {
            _r = (SlcBindAcountReq) rhs;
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
            if (UID != _r.UID && (UID == null || _r.UID == null || !UID.equals(_r.UID)))
            {
                return false;
            }
            if (SID != _r.SID && (SID == null || _r.SID == null || !SID.equals(_r.SID)))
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
     * Null fields are skipped rather than counted, so positions shift: AppID "a" with everything
     * else null hashes to 97, and so does UID "a" with everything else null.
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
        if (UID != null)
        {
            __h = 5 * __h + UID.hashCode();
        }
        if (SID != null)
        {
            __h = 5 * __h + SID.hashCode();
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
     * The clone shares its AccountInfo object with the original.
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
     * AccountInfo must be non-null before this call, because its own __write is invoked on it,
     * while the string fields go straight to writeString.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(this.AppID);
        __os.writeString(this.DevID);
        __os.writeString(this.UID);
        __os.writeString(this.SID);
        AccountInfo.__write(__os);
        __os.writeString(this.SignData);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        this.AppID = __is.readString();
        this.DevID = __is.readString();
        this.UID = __is.readString();
        this.SID = __is.readString();
        // Allocates a new record before each read, so the decoded nested data does not land in a
        // record that a clone still shares.
        this.AccountInfo = new com.pelsavia.tsm.iceintf.terminal.SlcAccountRec();
        this.AccountInfo.__read(__is);
        this.SignData = __is.readString();
    }
}
