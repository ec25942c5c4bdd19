/*
 * A request value holding six strings and a string array named AppCfgIndexList, with value
 * equality, shallow cloning and Ice stream encoding. __write sends the six strings in declaration
 * order and hands the array to SlcAppCfgIndexListHelper. __read reads them back in that same
 * order, so the string order and the helper call must stay in step on both sides.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcUserLoginReq implements java.lang.Cloneable, java.io.Serializable
{
    public String AppID;

    public String DevID;

    public String CredID;

    public String UID;

    public String SignData;

    public String Password;

    public String[] AppCfgIndexList;

    public SlcUserLoginReq()
    {
    }

    public SlcUserLoginReq(String AppID, String DevID, String CredID, String UID, String SignData,
            String Password, String[] AppCfgIndexList)
    {
        this.AppID = AppID;
        this.DevID = DevID;
        this.CredID = CredID;
        this.UID = UID;
        this.SignData = SignData;
        this.Password = Password;
        this.AppCfgIndexList = AppCfgIndexList;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcUserLoginReq _r = null;
        try
        {
            _r = (SlcUserLoginReq)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Each string field passes when both sides hold the same reference, both null
            // included, or both are non-null and equal by String.equals.
            if(AppID != _r.AppID && (AppID == null || _r.AppID == null || !AppID.equals(_r.AppID)))
            {
                return false;
            }
            if(DevID != _r.DevID && (DevID == null || _r.DevID == null || !DevID.equals(_r.DevID)))
            {
                return false;
            }
            if(CredID != _r.CredID && (CredID == null || _r.CredID == null || !CredID.equals(_r.CredID)))
            {
                return false;
            }
            if(UID != _r.UID && (UID == null || _r.UID == null || !UID.equals(_r.UID)))
            {
                return false;
            }
            if(SignData != _r.SignData && (SignData == null || _r.SignData == null || !SignData.equals(_r.SignData)))
            {
                return false;
            }
            if(Password != _r.Password
                    && (Password == null || _r.Password == null || !Password.equals(_r.Password)))
            {
                return false;
            }
            // Arrays.equals counts two null arrays as equal and otherwise needs equal length and
            // equal strings at every index, so order within the list matters.
            if(!java.util.Arrays.equals(AppCfgIndexList, _r.AppCfgIndexList))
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
        if(DevID != null)
        {
            __h = 5 * __h + DevID.hashCode();
        }
        if(CredID != null)
        {
            __h = 5 * __h + CredID.hashCode();
        }
        if(UID != null)
        {
            __h = 5 * __h + UID.hashCode();
        }
        if(SignData != null)
        {
            __h = 5 * __h + SignData.hashCode();
        }
        if(Password != null)
        {
            __h = 5 * __h + Password.hashCode();
        }
        // Array elements are folded in after the six strings, and null elements are skipped; with
        // every string null and the list {"a", null}, the hash is "a".hashCode(), which is 97.
        if(AppCfgIndexList != null)
        {
            for(int __i0 = 0; __i0 < AppCfgIndexList.length; __i0++)
            {
                if(AppCfgIndexList[__i0] != null)
                {
                    __h = 5 * __h + AppCfgIndexList[__i0].hashCode();
                }
            }
        }
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            // The clone is shallow: it shares the same AppCfgIndexList array, so writing into that
            // array through one request changes the other.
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
        __os.writeString(DevID);
        __os.writeString(CredID);
        __os.writeString(UID);
        __os.writeString(SignData);
        __os.writeString(Password);
        // The array's encoding is left to SlcAppCfgIndexListHelper, and __read must call the
        // matching read at the same position.
        SlcAppCfgIndexListHelper.write(__os, AppCfgIndexList);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        AppID = __is.readString();
        DevID = __is.readString();
        CredID = __is.readString();
        UID = __is.readString();
        SignData = __is.readString();
        Password = __is.readString();
        AppCfgIndexList = SlcAppCfgIndexListHelper.read(__is);
    }
}
