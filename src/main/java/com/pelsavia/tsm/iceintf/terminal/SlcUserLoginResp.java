/*
 * A response value holding an int Result and an array of SlcAccountRec records, with value
 * equality, shallow cloning and Ice stream encoding. On the stream Result comes first and the
 * array follows through SlcAccountListHelper, so __read must take them in that order.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcUserLoginResp implements java.lang.Cloneable, java.io.Serializable
{
    public int Result;

    public SlcAccountRec[] AccountList;

    public SlcUserLoginResp()
    {
    }

    public SlcUserLoginResp(int Result, SlcAccountRec[] AccountList)
    {
        this.Result = Result;
        this.AccountList = AccountList;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcUserLoginResp _r = null;
        try
        {
            _r = (SlcUserLoginResp)rhs;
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
            // Arrays.equals compares the account arrays by length and then element by element with
            // SlcAccountRec.equals; two null arrays are equal.
            if(!java.util.Arrays.equals(AccountList, _r.AccountList))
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
        // Result seeds the hash and each non-null account is folded in; Result 2 with accounts
        // hashing to 4 and 6 gives 5*0+2 = 2, then 5*2+4 = 14, then 5*14+6 = 76.
        __h = 5 * __h + Result;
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
        __os.writeInt(Result);
        SlcAccountListHelper.write(__os, AccountList);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        Result = __is.readInt();
        AccountList = SlcAccountListHelper.read(__is);
    }
}
