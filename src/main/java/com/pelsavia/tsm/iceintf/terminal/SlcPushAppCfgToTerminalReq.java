/*
 * A request value that carries an array of SlcSecuAppCfgRec records and moves it over an Ice
 * stream. __write and __read hand the whole array to SlcSecuAppCfgListHelper, so both ends must
 * agree on that encoding, while equals and hashCode compare the array element by element.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcPushAppCfgToTerminalReq implements java.lang.Cloneable, java.io.Serializable
{
    public SlcSecuAppCfgRec[] SecuAppCfgList;

    public SlcPushAppCfgToTerminalReq()
    {
    }

    public SlcPushAppCfgToTerminalReq(SlcSecuAppCfgRec[] SecuAppCfgList)
    {
        this.SecuAppCfgList = SecuAppCfgList;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcPushAppCfgToTerminalReq _r = null;
        try
        {
            _r = (SlcPushAppCfgToTerminalReq)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            // Arrays.equals treats two null arrays as equal and otherwise compares length and then
            // each element with SlcSecuAppCfgRec.equals.
            if(!java.util.Arrays.equals(SecuAppCfgList, _r.SecuAppCfgList))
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
        if(SecuAppCfgList != null)
        {
            for(int __i0 = 0; __i0 < SecuAppCfgList.length; __i0++)
            {
                if(SecuAppCfgList[__i0] != null)
                {
                    // Null elements are skipped; for two records hashing to 3 and 7 the result is
                    // 5*0+3 = 3, then 5*3+7 = 22, and overflow wraps silently.
                    __h = 5 * __h + SecuAppCfgList[__i0].hashCode();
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
        SlcSecuAppCfgListHelper.write(__os, SecuAppCfgList);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        SecuAppCfgList = SlcSecuAppCfgListHelper.read(__is);
    }
}
