/*
 * Holds a request: strings for client address, URL, encoding and content, ints for timeout,
 * sequence, mode and length, and a string-to-string map. It has value equality, a matching hash, a
 * shallow clone and an Ice stream encoding. __write emits the fields in declaration order and
 * __read consumes them in the same order, and both hand the map to ExtendAttrsHelper, so the two
 * methods must change together. MsgLen is stored and compared as given; nothing here checks it
 * against MsgContent.
 */
package com.pelsavia.tsm.iceintf.message;

public class SlcHttpAccessReq implements Cloneable, java.io.Serializable 
{

    public String ClientIP;

    public String HttpReqUrl;

    public int TimeOut;

    public int OrgSequence;

    public int ConnectMode;

    public String EncodeType;

    public int MsgLen;

    public String MsgContent;

    /**
     * May be null, which equals and hashCode handle explicitly. clone hands the copy this same map
     * instance.
     */
    public java.util.Map<String, String> Attrs;

    public SlcHttpAccessReq()
    {
    }

    public SlcHttpAccessReq(
    		String ClientIP, 
    		String HttpReqUrl, 
    		int TimeOut, 
    		int OrgSequence, 
    		int ConnectMode, 
    		String EncodeType, 
    		int MsgLen, 
    		String MsgContent, 
    		java.util.Map<String, String> Attrs)
    {
        this.ClientIP = ClientIP;
        this.HttpReqUrl = HttpReqUrl;
        this.TimeOut = TimeOut;
        this.OrgSequence = OrgSequence;
        this.ConnectMode = ConnectMode;
        this.EncodeType = EncodeType;
        this.MsgLen = MsgLen;
        this.MsgContent = MsgContent;
        this.Attrs = Attrs;
    }

    /**
     * Returns false for null or anything that is not a SlcHttpAccessReq, because the failed cast
     * is caught. Each reference field matches when both sides are null or equal by equals. Attrs
     * is compared entry by entry through Map.equals, so two different map objects with the same
     * entries count as equal.
     */
    public boolean equals(java.lang.Object rhs)
    {
        if(this == rhs)
        {
            return true;
        }
        SlcHttpAccessReq _r = null;
        try
        {
            _r = (SlcHttpAccessReq)rhs;
        }
        catch(ClassCastException ex)
        {
        }

        if(_r != null)
        {
            if(ClientIP != _r.ClientIP && (ClientIP == null || _r.ClientIP == null || !ClientIP.equals(_r.ClientIP)))
            {
                return false;
            }
            if(HttpReqUrl != _r.HttpReqUrl && (HttpReqUrl == null || _r.HttpReqUrl == null || !HttpReqUrl.equals(_r.HttpReqUrl)))
            {
                return false;
            }
            if(TimeOut != _r.TimeOut)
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
     * Uses the same fold as the header, h = 5*h + field in declaration order, and skips null
     * references without multiplying. Attrs contributes Map.hashCode, the sum of its entry hashes,
     * so maps with equal contents hash alike whatever their iteration order.
     */
    public int hashCode()
    {
        int __h = 0;
        if(ClientIP != null)
        {
            __h = 5 * __h + ClientIP.hashCode();
        }
        if(HttpReqUrl != null)
        {
            __h = 5 * __h + HttpReqUrl.hashCode();
        }
        __h = 5 * __h + (int)TimeOut;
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
     * Shallow: the copy shares Attrs with this object, so putting or removing entries through
     * either one shows in both. Give one of them a new map first if they must stay apart.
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
        __os.writeString(ClientIP);
        __os.writeString(HttpReqUrl);
        __os.writeInt(TimeOut);
        __os.writeInt(OrgSequence);
        __os.writeInt(ConnectMode);
        __os.writeString(EncodeType);
        __os.writeInt(MsgLen);
        __os.writeString(MsgContent);
        // The map goes last and is encoded by ExtendAttrsHelper; __read decodes it with the
        // matching helper at the same final position.
        ExtendAttrsHelper.write(__os, Attrs);
    }

    /**
     * Replaces every field from the stream in write order, so the stream must hold a request
     * written by __write.
     */
    public void __read(IceInternal.BasicStream __is)
    {
        ClientIP = __is.readString();
        HttpReqUrl = __is.readString();
        TimeOut = __is.readInt();
        OrgSequence = __is.readInt();
        ConnectMode = __is.readInt();
        EncodeType = __is.readString();
        MsgLen = __is.readInt();
        MsgContent = __is.readString();
        Attrs = ExtendAttrsHelper.read(__is);
    }
}
