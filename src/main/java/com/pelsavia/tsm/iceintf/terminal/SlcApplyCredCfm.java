/*
 * Bundles an integer result, three ID strings and an array of SlcAccountRec into one value. equals
 * and hashCode cover every field and go through the array element by element. clone copies only
 * references, so a clone shares the same AccountList array and its records. __write sends the int
 * and the three strings directly and hands the array to SlcAccountListHelper. __read reverses
 * those steps in the same order and replaces AccountList with whatever the helper returns.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcApplyCredCfm
    implements Cloneable, java.io.Serializable
{
    public
    SlcApplyCredCfm()
    {
    }

    public
    SlcApplyCredCfm(int Result, String UID, String CredID, String AppID, SlcAccountRec[] AccountList)
    {
        this.Result = Result;
        this.UID = UID;
        this.CredID = CredID;
        this.AppID = AppID;
        this.AccountList = AccountList;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A failed cast is swallowed, so a null or foreign rhs compares unequal.
        SlcApplyCredCfm _r = null;
        try
        {
            _r = (SlcApplyCredCfm)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(Result != _r.Result)
            {
                return false;
            }
            if(UID != _r.UID)
            {
                if(UID == null || _r.UID == null || !UID.equals(_r.UID))
                {
                    return false;
                }
            }
            if(CredID != _r.CredID)
            {
                if(CredID == null || _r.CredID == null || !CredID.equals(_r.CredID))
                {
                    return false;
                }
            }
            if(AppID != _r.AppID)
            {
                if(AppID == null || _r.AppID == null || !AppID.equals(_r.AppID))
                {
                    return false;
                }
            }
            // Arrays.equals treats two null arrays as equal and a null array and an empty one as
            // unequal. Otherwise it compares the lengths, then each pair of records with
            // SlcAccountRec.equals.
            if(!java.util.Arrays.equals(AccountList, _r.AccountList))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    public int
    hashCode()
    {
        int __h = 0;
        __h = 5 * __h + Result;
        if(UID != null)
        {
            __h = 5 * __h + UID.hashCode();
        }
        if(CredID != null)
        {
            __h = 5 * __h + CredID.hashCode();
        }
        if(AppID != null)
        {
            __h = 5 * __h + AppID.hashCode();
        }
        // A null array and each null element add nothing. Example: Result 0, all strings null and
        // one record hashing to 80 give 5*0+0 = 0, then 5*0+80 = 80.
        if(AccountList != null)
        {
            for(int __i0 = 0; __i0 < AccountList.length; __i0++)
            {
                if(AccountList[__i0] != null)
                {
                    __h = 5 * __h + AccountList[__i0].hashCode();
                }
            }
        }
        return __h;
    }

    public java.lang.Object
    clone()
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

    public void
    __write(IceInternal.BasicStream __os)
    {
        __os.writeInt(Result);
        __os.writeString(UID);
        __os.writeString(CredID);
        __os.writeString(AppID);
        // The array is written last, so __read must read the int and the three strings before it
        // calls the helper.
        SlcAccountListHelper.write(__os, AccountList);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        Result = __is.readInt();
        UID = __is.readString();
        CredID = __is.readString();
        AppID = __is.readString();
        AccountList = SlcAccountListHelper.read(__is);
    }

    public int Result;

    public String UID;

    public String CredID;

    public String AppID;

    public SlcAccountRec[] AccountList;
}
