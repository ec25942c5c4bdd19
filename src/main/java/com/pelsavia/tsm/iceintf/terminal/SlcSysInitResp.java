/*
 * A response value holding Result, a nested SlcAgentVersionRec, three strings and IsForbidden,
 * with value equality, shallow cloning and Ice stream encoding. The stream layout is int, nested
 * record, three strings, int; __write and __read must keep this sequence, or every later field is
 * read from the wrong bytes.
 */
package com.pelsavia.tsm.iceintf.terminal;

public class SlcSysInitResp implements java.lang.Cloneable, java.io.Serializable
{
    public int Result;

    public SlcAgentVersionRec AgentVer;

    public String Parameter;

    public String EccPointB;

    public String AccessNo;

    public int IsForbidden;

    public SlcSysInitResp()
    {
    }

    public SlcSysInitResp(int Result, SlcAgentVersionRec AgentVer, String Parameter, String EccPointB,
            String AccessNo, int IsForbidden)
    {
        this.Result = Result;
        this.AgentVer = AgentVer;
        this.Parameter = Parameter;
        this.EccPointB = EccPointB;
        this.AccessNo = AccessNo;
        this.IsForbidden = IsForbidden;
    }

    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcSysInitResp _r = null;
        try
        {
            _r = (SlcSysInitResp)rhs;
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
            // AgentVer is compared with its own equals after the null checks, and the remaining
            // strings follow the same-reference-or-equal rule.
            if(AgentVer != _r.AgentVer && (AgentVer == null || _r.AgentVer == null || !AgentVer.equals(_r.AgentVer)))
            {
                return false;
            }
            if(Parameter != _r.Parameter
                    && (Parameter == null || _r.Parameter == null || !Parameter.equals(_r.Parameter)))
            {
                return false;
            }
            if(EccPointB != _r.EccPointB
                    && (EccPointB == null || _r.EccPointB == null || !EccPointB.equals(_r.EccPointB)))
            {
                return false;
            }
            if(AccessNo != _r.AccessNo
                    && (AccessNo == null || _r.AccessNo == null || !AccessNo.equals(_r.AccessNo)))
            {
                return false;
            }
            if(IsForbidden != _r.IsForbidden)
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
        // Result is folded in first and unconditionally; with Result 1, all references null and
        // IsForbidden 0, the hash is 5*0+1 = 1 and then 5*1+0 = 5.
        __h = 5 * __h + Result;
        if(AgentVer != null)
        {
            __h = 5 * __h + AgentVer.hashCode();
        }
        if(Parameter != null)
        {
            __h = 5 * __h + Parameter.hashCode();
        }
        if(EccPointB != null)
        {
            __h = 5 * __h + EccPointB.hashCode();
        }
        if(AccessNo != null)
        {
            __h = 5 * __h + AccessNo.hashCode();
        }
        __h = 5 * __h + IsForbidden;
        return __h;
    }

    public java.lang.Object clone()
    {
        java.lang.Object o = null;
        try
        {
            // Object.clone copies field values only, so the clone shares the same
            // SlcAgentVersionRec instance, and a change to that record through one response shows
            // through the other.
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
        // AgentVer has to be set before writing: a null reference throws NullPointerException
        // after Result has already gone to the stream.
        AgentVer.__write(__os);
        __os.writeString(Parameter);
        __os.writeString(EccPointB);
        __os.writeString(AccessNo);
        __os.writeInt(IsForbidden);
    }

    public void __read(IceInternal.BasicStream __is)
    {
        Result = __is.readInt();
        // A fresh SlcAgentVersionRec is created and filled from the stream each time, replacing
        // whatever AgentVer held before.
        AgentVer = new SlcAgentVersionRec();
        AgentVer.__read(__is);
        Parameter = __is.readString();
        EccPointB = __is.readString();
        AccessNo = __is.readString();
        IsForbidden = __is.readInt();
    }
}
