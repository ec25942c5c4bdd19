/*
 * A request value holding DevID, Version, EccPointA and a nested SlcDeviceInfoRec, with value
 * equality, shallow cloning and Ice stream encoding. __write emits the three strings and then
 * delegates to the nested record, and __read mirrors that order, creating a fresh SlcDeviceInfoRec
 * before filling it from the stream.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcSysInitReq implements java.lang.Cloneable, java.io.Serializable
{
    public String DevID;

    public String Version;

    public String EccPointA;

    public SlcDeviceInfoRec DeviceInfo;

    public SlcSysInitReq()
    {
    }

    public SlcSysInitReq(String DevID, String Version, String EccPointA, SlcDeviceInfoRec DeviceInfo)
    {
        this.DevID = DevID;
        this.Version = Version;
        this.EccPointA = EccPointA;
        this.DeviceInfo = DeviceInfo;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcSysInitReq _r = null;
        try
        {
            _r = (SlcSysInitReq)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(DevID != _r.DevID && (DevID == null || _r.DevID == null || !DevID.equals(_r.DevID)))
            {
                return false;
            }
            if(Version != _r.Version && (Version == null || _r.Version == null || !Version.equals(_r.Version)))
            {
                return false;
            }
            if(EccPointA != _r.EccPointA
                    && (EccPointA == null || _r.EccPointA == null || !EccPointA.equals(_r.EccPointA)))
            {
                return false;
            }
            // The nested record is compared through its own equals, after the same null checks
            // used for the strings.
            if(DeviceInfo != _r.DeviceInfo
                    && (DeviceInfo == null || _r.DeviceInfo == null || !DeviceInfo.equals(_r.DeviceInfo)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int hashCode()
    {
        int __h = 0;
        if(DevID != null)
        {
            __h = 5 * __h + DevID.hashCode();
        }
        if(Version != null)
        {
            __h = 5 * __h + Version.hashCode();
        }
        if(EccPointA != null)
        {
            __h = 5 * __h + EccPointA.hashCode();
        }
        // Each null field is skipped, so a request with only DevID set hashes to DevID.hashCode(),
        // the same as one with only Version set to that same string.
        if(DeviceInfo != null)
        {
            __h = 5 * __h + DeviceInfo.hashCode();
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
        catch(CloneNotSupportedException ex)
        {
            assert false; // impossible
        }
        return o;
    }

    public void __write(IceInternal.BasicStream __os)
    {
        __os.writeString(DevID);
        __os.writeString(Version);
        __os.writeString(EccPointA);
        // DeviceInfo must be non-null here; a null reference throws NullPointerException after the
        // three strings have already been written.
        DeviceInfo.__write(__os);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        DevID = __is.readString();
        Version = __is.readString();
        EccPointA = __is.readString();
        // A new record is allocated on every read, so any SlcDeviceInfoRec previously held in
        // DeviceInfo is replaced, not refilled.
        DeviceInfo = new SlcDeviceInfoRec();
        DeviceInfo.__read(__is);
    }
}
