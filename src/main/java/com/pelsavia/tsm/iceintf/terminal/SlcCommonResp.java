/*
 * Wraps one int Result as a value that can be compared, hashed and cloned, and that travels over
 * an IceInternal.BasicStream as a single int.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcCommonResp implements Cloneable, java.io.Serializable
{
    public int Result;

    public SlcCommonResp()
    {
    }

    public SlcCommonResp(int Result)
    {
        this.Result = Result;
    }

    /**
     * A null rhs or one of another type fails the caught cast and returns false; otherwise the two
     * Results are compared.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcCommonResp _r = null;
        try
        {
            _r = (SlcCommonResp) rhs;
        }
        catch (ClassCastException ex)
        {
        }

        if (_r != null)
        {
            if (Result != _r.Result)
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * The hash is 5*0 + Result, which is Result itself; Result -1 hashes to -1.
     */
    public int hashCode()
    {
        int __h = 0;
        __h = 5 * __h + Result;
        return __h;
    }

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
        __os.writeInt(this.Result);
    }

    /**
     * Replaces Result with the next int on the stream.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        this.Result = __is.readInt();
    }
}
