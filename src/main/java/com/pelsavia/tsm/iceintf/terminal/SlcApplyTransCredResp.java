/*
 * Carries a single int Result that can be compared, hashed, cloned and streamed over an
 * IceInternal.BasicStream as one int.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcApplyTransCredResp implements Cloneable, java.io.Serializable
{
    public int Result;

    public SlcApplyTransCredResp()
    {
    }

    public SlcApplyTransCredResp(int Result)
    {
        this.Result = Result;
    }

    /**
     * A null rhs or an object of another class fails the caught cast and returns false. Otherwise
     * only Result is compared.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if (this == rhs)
        {
            return true;
        }
        SlcApplyTransCredResp _r = null;
        try
        {
            _r = (SlcApplyTransCredResp) rhs;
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
     * With one field the hash reduces to 5*0 + Result, which equals Result itself; Result 7 hashes
     * to 7.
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
     * Reads exactly the one int that __write emits.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        this.Result = __is.readInt();
    }
}
