/*
 * A record of one application setting, with three strings and two ints, that supports value
 * equality, shallow cloning and Ice stream encoding. __write emits the fields in declaration order
 * and __read consumes them in that same order, so reordering either method breaks compatibility
 * with the other side of the stream.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcSecuAppCfgRec implements java.lang.Cloneable, java.io.Serializable
{
    public String AppID;

    public int CfgType;

    public String CfgIndex;

    public int IsDelete;

    public String CfgValue;

    public SlcSecuAppCfgRec()
    {
    }

    public SlcSecuAppCfgRec(String AppID, int CfgType, String CfgIndex, int IsDelete, String CfgValue)
    {
        this.AppID = AppID;
        this.CfgType = CfgType;
        this.CfgIndex = CfgIndex;
        this.IsDelete = IsDelete;
        this.CfgValue = CfgValue;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcSecuAppCfgRec _r = null;
        try
        {
            _r = (SlcSecuAppCfgRec)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // A string field matches when both references are the same, both null included, or
            // both are non-null and equal; null against non-null fails.
            if(AppID != _r.AppID && (AppID == null || _r.AppID == null || !AppID.equals(_r.AppID)))
            {
                return false;
            }
            if(CfgType != _r.CfgType)
            {
                return false;
            }
            if(CfgIndex != _r.CfgIndex && (CfgIndex == null || _r.CfgIndex == null || !CfgIndex.equals(_r.CfgIndex)))
            {
                return false;
            }
            if(IsDelete != _r.IsDelete)
            {
                return false;
            }
            if(CfgValue != _r.CfgValue && (CfgValue == null || _r.CfgValue == null || !CfgValue.equals(_r.CfgValue)))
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
        if(AppID != null)
        {
            __h = 5 * __h + AppID.hashCode();
        }
        // The int fields always enter the hash, even when zero, while a null string is skipped;
        // with all strings null, CfgType 2 and IsDelete 0, the hash is 5*0+2 = 2 and then 5*2+0 =
        // 10.
        __h = 5 * __h + CfgType;
        if(CfgIndex != null)
        {
            __h = 5 * __h + CfgIndex.hashCode();
        }
        __h = 5 * __h + IsDelete;
        if(CfgValue != null)
        {
            __h = 5 * __h + CfgValue.hashCode();
        }
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone makes a shallow copy, so the clone shares the same String references as
            // the original.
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
        __os.writeString(AppID);
        __os.writeInt(CfgType);
        __os.writeString(CfgIndex);
        __os.writeInt(IsDelete);
        __os.writeString(CfgValue);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        AppID = __is.readString();
        CfgType = __is.readInt();
        CfgIndex = __is.readString();
        IsDelete = __is.readInt();
        CfgValue = __is.readString();
    }
}
