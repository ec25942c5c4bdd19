/*
 * Holds a message header made of six int identifiers and two strings, and gives it value equality,
 * a matching hash, a shallow copy and a binary encoding on an Ice BasicStream. __write puts the
 * six ints in declaration order and then the two strings, and __read takes them back in exactly
 * that order. A header written by one therefore comes back field for field through the other.
 * Reordering or adding a field in one of them without the other shifts every later read.
 */
package com.pelsavia.iceintf.fwkiceinterf;

public class SrvMsgHeader implements Cloneable, java.io.Serializable 
{
    public int SrcServiceID;

    public int DestServiceID;

    public int MessageID;

    public int RequestID;

    public int Result;

    public int SessionID;

    public String SrcSapID;

    public String DestSapID;

    public SrvMsgHeader()
    {
    }

    public SrvMsgHeader(int SrcServiceID, int DestServiceID, int MessageID, int RequestID, int Result, int SessionID, String SrcSapID, String DestSapID)
    {
        this.SrcServiceID = SrcServiceID;
        this.DestServiceID = DestServiceID;
        this.MessageID = MessageID;
        this.RequestID = RequestID;
        this.Result = Result;
        this.SessionID = SessionID;
        this.SrcSapID = SrcSapID;
        this.DestSapID = DestSapID;
    }

    /**
     * Returns false for null or any object that is not a SrvMsgHeader, because the failed cast is
     * caught and leaves _r null. The two strings match when both are null or when String.equals
     * holds; ints must be identical.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SrvMsgHeader _r = null;
        try
        {
            _r = (SrvMsgHeader)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(SrcServiceID != _r.SrcServiceID)
            {
                return false;
            }
            if(DestServiceID != _r.DestServiceID)
            {
                return false;
            }
            if(MessageID != _r.MessageID)
            {
                return false;
            }
            if(RequestID != _r.RequestID)
            {
                return false;
            }
            if(Result != _r.Result)
            {
                return false;
            }
            if(SessionID != _r.SessionID)
            {
                return false;
            }
            if(SrcSapID != _r.SrcSapID && (SrcSapID == null || _r.SrcSapID == null || !SrcSapID.equals(_r.SrcSapID)))
            {
                return false;
            }
            if(DestSapID != _r.DestSapID && (DestSapID == null || _r.DestSapID == null || !DestSapID.equals(_r.DestSapID)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Folds each field in declaration order as h = 5*h + value, letting int overflow wrap. A null
     * string skips its step entirely, so equal headers hash equal. Example: SrcServiceID 1 and
     * every other field 0 or null gives 1, then 5, 25, 125, 625 and finally 3125.
     */
    public int hashCode()
    {
        int __h = 0;
        __h = 5 * __h + (int)SrcServiceID;
        __h = 5 * __h + (int)DestServiceID;
        __h = 5 * __h + (int)MessageID;
        __h = 5 * __h + (int)RequestID;
        __h = 5 * __h + (int)Result;
        __h = 5 * __h + (int)SessionID;
        if(SrcSapID != null)
        {
            __h = 5 * __h + SrcSapID.hashCode();
        }
        if(DestSapID != null)
        {
            __h = 5 * __h + DestSapID.hashCode();
        }
        return __h;
    }

    /**
     * Shallow copy through Object.clone: the ints are duplicated and both headers point at the
     * same String objects. The catch cannot run, because the class implements Cloneable.
     */
    public Object clone()
    {
        Object o = null;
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
        __os.writeInt(SrcServiceID);
        __os.writeInt(DestServiceID);
        __os.writeInt(MessageID);
        __os.writeInt(RequestID);
        __os.writeInt(Result);
        __os.writeInt(SessionID);
        __os.writeString(SrcSapID);
        __os.writeString(DestSapID);
    }

    /**
     * Overwrites every field of this instance, so a header built with the no-arg constructor can
     * be filled here. The stream must sit at data written by __write.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        SrcServiceID = __is.readInt();
        DestServiceID = __is.readInt();
        MessageID = __is.readInt();
        RequestID = __is.readInt();
        Result = __is.readInt();
        SessionID = __is.readInt();
        SrcSapID = __is.readString();
        DestSapID = __is.readString();
    }
}
