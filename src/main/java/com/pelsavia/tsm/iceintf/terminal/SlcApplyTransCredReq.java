/*
 * Holds a request made of seven strings (AppID, DevID, CredID, UID, SID, PublicKey, SignData) that
 * can be compared, hashed, shallow-copied and moved over an IceInternal.BasicStream. __write emits
 * the fields in declaration order, and __read fills them back in that same order, so the field
 * order is the stream layout and both methods must change together. equals and hashCode treat
 * nulls the same way: two nulls match, and a null field adds nothing to the hash.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcApplyTransCredReq implements Cloneable, java.io.Serializable
{
    public String AppID;

    public String DevID;

    public String CredID;

    public String UID;

    public String SID;

    public String PublicKey;

    public String SignData;

    /**
     * Leaves every field null until __read or direct assignment fills it.
     */
    public SlcApplyTransCredReq()
    {
    }

    public SlcApplyTransCredReq(String AppID, String DevID, String CredID, String UID, String SID, String PublicKey,
            String SignData)
    {
        this.AppID = AppID;
        this.DevID = DevID;
        this.CredID = CredID;
        this.UID = UID;
        this.SID = SID;
        this.PublicKey = PublicKey;
        this.SignData = SignData;
    }

    /**
     * A null rhs or an object of another class leaves _r null, because the failed cast is caught,
     * and the method returns false. A field matches when both references are the same, which
     * includes both being null, or when both are non-null and String.equals holds. The first
     * mismatch returns at once.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcApplyTransCredReq _r = null;
        try
        {
            _r = (SlcApplyTransCredReq) rhs;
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
            if (UID != _r.UID && (UID == null || _r.UID == null || !UID.equals(_r.UID)))
            {
                return false;
            }
            if (SID != _r.SID && (SID == null || _r.SID == null || !SID.equals(_r.SID)))
            {
                return false;
            }
            if (PublicKey != _r.PublicKey
                    && (PublicKey == null || _r.PublicKey == null || !PublicKey.equals(_r.PublicKey)))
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
     * Folds each non-null field in order as h = 5*h + field hash, and int overflow wraps. Example:
     * AppID "a" (hash 97), DevID null, CredID "b" (98) and the rest null gives 97, then 5*97 + 98
     * = 583.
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
        if (UID != null)
        {
            __h = 5 * __h + UID.hashCode();
        }
        if (SID != null)
        {
            __h = 5 * __h + SID.hashCode();
        }
        if (PublicKey != null)
        {
            __h = 5 * __h + PublicKey.hashCode();
        }
        if (SignData != null)
        {
            __h = 5 * __h + SignData.hashCode();
        }
        return __h;
    }

    /**
     * Makes a shallow copy through Object.clone, so the String fields are shared, which is
     * harmless because Strings are immutable. super.clone cannot throw here because the class
     * implements Cloneable.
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

    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(this.AppID);
        __os.writeString(this.DevID);
        __os.writeString(this.CredID);
        __os.writeString(this.UID);
        __os.writeString(this.SID);
        __os.writeString(this.PublicKey);
        __os.writeString(this.SignData);
    }

    /**
     * Overwrites all seven fields from the stream in the order __write used. A stream written in
     * any other order would put values into the wrong fields.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        this.AppID = __is.readString();
        this.DevID = __is.readString();
        this.CredID = __is.readString();
        this.UID = __is.readString();
        this.SID = __is.readString();
        this.PublicKey = __is.readString();
        this.SignData = __is.readString();
    }
}
