/*
 * Holds two integers, a result code and a blacklist indicator. Equality covers both, the hash is
 * built from them, and cloning is shallow. Both ints are encoded and read back in the same order.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcAppInitResp
    implements Cloneable, java.io.Serializable
{
    public
    SlcAppInitResp()
    {
    }

    public
    SlcAppInitResp(int Result, int IsInBlackList)
    {
        this.Result = Result;
        this.IsInBlackList = IsInBlackList;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A null or foreign rhs makes the cast yield null or fail, and the method then returns
        // false.
        SlcAppInitResp _r = null;
        try
        {
            _r = (SlcAppInitResp)rhs;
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
            if(IsInBlackList != _r.IsInBlackList)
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
        // Example: Result 1 and IsInBlackList 2 give 5*1+2 = 7, and both zero give 0.
        __h = 5 * __h + Result;
        __h = 5 * __h + IsInBlackList;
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
        // The field order here fixes the wire layout, and __read relies on it.
        __os.writeInt(Result);
        __os.writeInt(IsInBlackList);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        Result = __is.readInt();
        IsInBlackList = __is.readInt();
    }

    public int Result;

    public int IsInBlackList;
}
