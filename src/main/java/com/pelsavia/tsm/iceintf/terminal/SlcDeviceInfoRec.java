/*
 * Records seven strings that describe a device (AndroidVersion, OSVersion, Manufacturers,
 * PhonModels, SdkInt, IMEI, IMSI) as one value with field-wise equality, hashing, shallow cloning
 * and stream encoding. __write and __read handle the fields in declaration order, and that order
 * defines the stream layout, so adding or reordering a field means changing both methods the same
 * way. SdkInt is kept as a string, so it is compared and hashed as text, not as a number.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcDeviceInfoRec implements Cloneable, java.io.Serializable
{
    public String AndroidVersion;

    public String OSVersion;

    public String Manufacturers;

    public String PhonModels;

    public String SdkInt;

    public String IMEI;

    public String IMSI;

    /**
     * Leaves all seven fields null.
     */
    public SlcDeviceInfoRec()
    {
    }

    public SlcDeviceInfoRec(String AndroidVersion, String OSVersion, String Manufacturers, String PhonModels,
            String SdkInt, String IMEI, String IMSI)
    {
        this.AndroidVersion = AndroidVersion;
        this.OSVersion = OSVersion;
        this.Manufacturers = Manufacturers;
        this.PhonModels = PhonModels;
        this.SdkInt = SdkInt;
        this.IMEI = IMEI;
        this.IMSI = IMSI;
    }

    /**
     * A failed cast on a null or foreign rhs is caught and gives false. A field is equal when the
     * references match, which covers both being null, or when both are non-null and String.equals
     * holds. The first mismatch returns at once.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcDeviceInfoRec _r = null;
        try
        {
            _r = (SlcDeviceInfoRec) rhs;
        }
        catch (ClassCastException ex)
        {
        }

        if (_r != null)
        {
            if (AndroidVersion != _r.AndroidVersion
                    && (AndroidVersion == null || _r.AndroidVersion == null || !AndroidVersion.equals(_r.AndroidVersion)))
            {
                return false;
            }
            if (OSVersion != _r.OSVersion
                    && (OSVersion == null || _r.OSVersion == null || !OSVersion.equals(_r.OSVersion)))
            {
                return false;
            }
            if (Manufacturers != _r.Manufacturers
                    && (Manufacturers == null || _r.Manufacturers == null || !Manufacturers.equals(_r.Manufacturers)))
            {
                return false;
            }
            if (PhonModels != _r.PhonModels
                    && (PhonModels == null || _r.PhonModels == null || !PhonModels.equals(_r.PhonModels)))
            {
                return false;
            }
            if (SdkInt != _r.SdkInt && (SdkInt == null || _r.SdkInt == null || !SdkInt.equals(_r.SdkInt)))
            {
                return false;
            }
            if (IMEI != _r.IMEI && (IMEI == null || _r.IMEI == null || !IMEI.equals(_r.IMEI)))
            {
                return false;
            }
            if (IMSI != _r.IMSI && (IMSI == null || _r.IMSI == null || !IMSI.equals(_r.IMSI)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Combines the non-null fields in order as h = 5*h + hash, with wrapping int arithmetic.
     * Example: AndroidVersion "a" (97) and IMSI "b" (98), with the others null, gives 97, then
     * 5*97 + 98 = 583.
     */
    public int hashCode()
    {
        int __h = 0;
        if (AndroidVersion != null)
        {
            __h = 5 * __h + AndroidVersion.hashCode();
        }
        if (OSVersion != null)
        {
            __h = 5 * __h + OSVersion.hashCode();
        }
        if (Manufacturers != null)
        {
            __h = 5 * __h + Manufacturers.hashCode();
        }
        if (PhonModels != null)
        {
            __h = 5 * __h + PhonModels.hashCode();
        }
        if (SdkInt != null)
        {
            __h = 5 * __h + SdkInt.hashCode();
        }
        if (IMEI != null)
        {
            __h = 5 * __h + IMEI.hashCode();
        }
        if (IMSI != null)
        {
            __h = 5 * __h + IMSI.hashCode();
        }
        return __h;
    }

    /**
     * Shallow copy; every field is an immutable String, so sharing them between the copy and the
     * original is harmless.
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
        __os.writeString(this.AndroidVersion);
        __os.writeString(this.OSVersion);
        __os.writeString(this.Manufacturers);
        __os.writeString(this.PhonModels);
        __os.writeString(this.SdkInt);
        __os.writeString(this.IMEI);
        __os.writeString(this.IMSI);
    }

    /**
     * Each readString consumes the next string on the stream, so the fields must be read in
     * exactly the order __write wrote them.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        this.AndroidVersion = __is.readString();
        this.OSVersion = __is.readString();
        this.Manufacturers = __is.readString();
        this.PhonModels = __is.readString();
        this.SdkInt = __is.readString();
        this.IMEI = __is.readString();
        this.IMSI = __is.readString();
    }
}
