/*
 * Carries a version string, an integer upgrade flag and a download address as one value. Equality,
 * hashing and the stream methods all walk the fields in that order: string, int, string. __read
 * must mirror __write exactly, or every later field is misread from the IceInternal.BasicStream.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcAgentVersionRec
    implements Cloneable, java.io.Serializable
{
    public
    SlcAgentVersionRec()
    {
    }

    public
    SlcAgentVersionRec(String Version, int UpgradeFlag, String DownUrl)
    {
        this.Version = Version;
        this.UpgradeFlag = UpgradeFlag;
        this.DownUrl = DownUrl;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or wrongly typed rhs leaves _r null through the swallowed cast, so equals returns
        // false.
        SlcAgentVersionRec _r = null;
        try
        {
            _r = (SlcAgentVersionRec)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Identical references, including two nulls, skip the value check. Otherwise both
            // strings must be non-null and equal.
            if(Version != _r.Version)
            {
                if(Version == null || _r.Version == null || !Version.equals(_r.Version))
                {
                    return false;
                }
            }
            if(UpgradeFlag != _r.UpgradeFlag)
            {
                return false;
            }
            if(DownUrl != _r.DownUrl)
            {
                if(DownUrl == null || _r.DownUrl == null || !DownUrl.equals(_r.DownUrl))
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
        // A null string adds nothing, not even the multiply. Example: Version "A", UpgradeFlag 1
        // and a null DownUrl give 65, then 5*65+1 = 326.
        if(Version != null)
        {
            __h = 5 * __h + Version.hashCode();
        }
        __h = 5 * __h + UpgradeFlag;
        if(DownUrl != null)
        {
            __h = 5 * __h + DownUrl.hashCode();
        }
        return __h;
    }

    public java.lang.Object
    clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies each field reference, so the copy shares its strings with the
            // original.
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
        __os.writeString(Version);
        __os.writeInt(UpgradeFlag);
        __os.writeString(DownUrl);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        Version = __is.readString();
        UpgradeFlag = __is.readInt();
        DownUrl = __is.readString();
    }

    public String Version;

    public int UpgradeFlag;

    public String DownUrl;
}
