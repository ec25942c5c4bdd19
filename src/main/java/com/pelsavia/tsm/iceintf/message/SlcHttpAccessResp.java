/*
 * Holds a reply: an int result code with its text, the sequence, mode, encoding, length and
 * content fields also found in the request, and a string-to-string map. It has value equality, a
 * matching hash, a shallow clone and an Ice stream encoding. __write starts with RetCode and
 * RetDesc and ends with the map through ExtendAttrsHelper, and __read expects exactly that order.
 */
package com.pelsavia.tsm.iceintf.message;

public class SlcHttpAccessResp implements Cloneable, java.io.Serializable 
{
    public int RetCode;

    public String RetDesc;

    public int OrgSequence;

    public int ConnectMode;

    public String EncodeType;

    public int MsgLen;

    public String MsgContent;

    public java.util.Map<String, String> Attrs;

    public SlcHttpAccessResp()
    {
    }

    public SlcHttpAccessResp(
    		int RetCode, 
    		String RetDesc, 
    		int OrgSequence, 
    		int ConnectMode, 
    		String EncodeType, 
    		int MsgLen, 
    		String MsgContent, 
    		java.util.Map<String, String> Attrs)
    {
        this.RetCode = RetCode;
        this.RetDesc = RetDesc;
        this.OrgSequence = OrgSequence;
        this.ConnectMode = ConnectMode;
        this.EncodeType = EncodeType;
        this.MsgLen = MsgLen;
        this.MsgContent = MsgContent;
        this.Attrs = Attrs;
    }

    /**
     * Returns false for null or anything that is not a SlcHttpAccessResp, because the failed cast
     * is caught. References match when both are null or equal by equals, and the map is compared
     * by its entries.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcHttpAccessResp _r = null;
        try
        {
            _r = (SlcHttpAccessResp)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(RetCode != _r.RetCode)
            {
                return false;
            }
            if(RetDesc != _r.RetDesc && (RetDesc == null || _r.RetDesc == null || !RetDesc.equals(_r.RetDesc)))
            {
                return false;
            }
            if(OrgSequence != _r.OrgSequence)
            {
                return false;
            }
            if(ConnectMode != _r.ConnectMode)
            {
                return false;
            }
            if(EncodeType != _r.EncodeType && (EncodeType == null || _r.EncodeType == null || !EncodeType.equals(_r.EncodeType)))
            {
                return false;
            }
            if(MsgLen != _r.MsgLen)
            {
                return false;
            }
            if(MsgContent != _r.MsgContent && (MsgContent == null || _r.MsgContent == null || !MsgContent.equals(_r.MsgContent)))
            {
                return false;
            }
            if(Attrs != _r.Attrs && (Attrs == null || _r.Attrs == null || !Attrs.equals(_r.Attrs)))
            {
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * Folds RetCode first and then each later field as h = 5*h + value, skipping null references
     * with no multiply. Example: RetCode 2 with every other field 0 or null gives 2, then
     * OrgSequence 10, ConnectMode 50 and MsgLen 250. RetDesc, EncodeType, MsgContent and Attrs add
     * nothing.
     */
    public int hashCode()
    {
        int __h = 0;
        __h = 5 * __h + (int)RetCode;
        if(RetDesc != null)
        {
            __h = 5 * __h + RetDesc.hashCode();
        }
        __h = 5 * __h + (int)OrgSequence;
        __h = 5 * __h + (int)ConnectMode;
        if(EncodeType != null)
        {
            __h = 5 * __h + EncodeType.hashCode();
        }
        __h = 5 * __h + (int)MsgLen;
        if(MsgContent != null)
        {
            __h = 5 * __h + MsgContent.hashCode();
        }
        if(Attrs != null)
        {
            __h = 5 * __h + Attrs.hashCode();
        }
        return __h;
    }

    /**
     * Shallow: the copy shares the Attrs map and the String objects with this reply.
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
        __os.writeInt(RetCode);
        __os.writeString(RetDesc);
        __os.writeInt(OrgSequence);
        __os.writeInt(ConnectMode);
        __os.writeString(EncodeType);
        __os.writeInt(MsgLen);
        __os.writeString(MsgContent);
        ExtendAttrsHelper.write(__os, Attrs);
    }

    /**
     * Replaces every field in the order __write used, so the stream must hold a reply written by
     * __write.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        RetCode = __is.readInt();
        RetDesc = __is.readString();
        OrgSequence = __is.readInt();
        ConnectMode = __is.readInt();
        EncodeType = __is.readString();
        MsgLen = __is.readInt();
        MsgContent = __is.readString();
        Attrs = ExtendAttrsHelper.read(__is);
    }
}
