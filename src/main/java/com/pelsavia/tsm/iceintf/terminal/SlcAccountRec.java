/*
 * Holds one account as an integer type plus a string number. It provides value equality, a
 * matching hash, shallow cloning and stream encoding. __write emits the int and then the string.
 * __read must take them back in that same order, so a record survives a round trip through
 * IceInternal.BasicStream.
 */
package com.pelsavia.tsm.iceintf.terminal;

/**
* A value class
**/
public class SlcAccountRec
    implements Cloneable, java.io.Serializable
{
    public
    SlcAccountRec()
    {
    }

    public
    SlcAccountRec(int AccountType, String AccountNO)
    {
        this.AccountType = AccountType;
        this.AccountNO = AccountNO;
    }

    public boolean
    equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        // A failed cast is caught and ignored, which leaves _r null. A null or foreign rhs
        // therefore falls through to return false.
        SlcAccountRec _r = null;
        try
        {
            _r = (SlcAccountRec)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(AccountType != _r.AccountType)
            {
                return false;
            }
            // The same reference, including both null, counts as equal. Otherwise both strings
            // must be non-null and equal by value.
            if(AccountNO != _r.AccountNO)
            {
                if(AccountNO == null || _r.AccountNO == null || !AccountNO.equals(_r.AccountNO))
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
        // Example: AccountType 3 with AccountNO "A" gives 5*3+65 = 80. With a null AccountNO the
        // string step is skipped and the hash stays 3. Overflow wraps silently.
        __h = 5 * __h + AccountType;
        if(AccountNO != null)
        {
            __h = 5 * __h + AccountNO.hashCode();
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
        __os.writeInt(AccountType);
        __os.writeString(AccountNO);
    }

    public void
    __read(IceInternal.BasicStream __is)
    {
        AccountType = __is.readInt();
        AccountNO = __is.readString();
    }

    public int AccountType;

    public String AccountNO;
}
