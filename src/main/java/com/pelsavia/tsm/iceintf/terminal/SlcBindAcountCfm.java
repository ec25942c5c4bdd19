/*
 * Groups an int Result, two strings and a nested SlcAccountRec into one value that can be
 * compared, hashed, shallow-copied and streamed. __write puts Result, UID and AppID, then hands
 * off to AccountInfo's own __write. __read consumes them in the same order and builds a new
 * SlcAccountRec to read into. Equality and hashing cover all four fields and rely on
 * SlcAccountRec's own equals and hashCode.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcBindAcountCfm implements Cloneable, java.io.Serializable
{
    public int Result;

    public String UID;

    public String AppID;

    public SlcAccountRec AccountInfo;

    public SlcBindAcountCfm()
    {
    }

    public SlcBindAcountCfm(int Result, String UID, String AppID, SlcAccountRec AccountInfo)
    {
        this.Result = Result;
        this.UID = UID;
        this.AppID = AppID;
        this.AccountInfo = AccountInfo;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcBindAcountCfm _r = null;
        try
        {
            _r = (SlcBindAcountCfm) rhs;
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
            if (UID != _r.UID && (UID == null || _r.UID == null || !UID.equals(_r.UID)))
            {
                return false;
            }
            if (AppID != _r.AppID && (AppID == null || _r.AppID == null || !AppID.equals(_r.AppID)))
            {
                return false;
            }
            if (AccountInfo != _r.AccountInfo
                    && (AccountInfo == null || _r.AccountInfo == null || !AccountInfo.equals(_r.AccountInfo)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Result is always folded in, even when it is zero, while null references are skipped. For
     * example, Result 2 with UID, AppID and AccountInfo all null hashes to 2.
     */
    public int hashCode()
    {
        int __h = 0;
        __h = 5 * __h + Result;
        if (UID != null)
        {
            __h = 5 * __h + UID.hashCode();
        }
        if (AppID != null)
        {
            __h = 5 * __h + AppID.hashCode();
        }
        if (AccountInfo != null)
        {
            __h = 5 * __h + AccountInfo.hashCode();
        }
        return __h;
    }

    /**
     * The copy shares the same AccountInfo object, so a change made to that record through either
     * copy is seen by both.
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
     * AccountInfo must be non-null here, because its __write is called on it directly.
     */
    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeInt(this.Result);
        __os.writeString(this.UID);
        __os.writeString(this.AppID);
        AccountInfo.__write(__os);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        this.Result = __is.readInt();
        this.UID = __is.readString();
        this.AppID = __is.readString();
        // A fresh SlcAccountRec is created on every read, so a record that earlier callers hold is
        // not overwritten.
        this.AccountInfo = new com.pelsavia.tsm.iceintf.terminal.SlcAccountRec();
        this.AccountInfo.__read(__is);
    }
}
