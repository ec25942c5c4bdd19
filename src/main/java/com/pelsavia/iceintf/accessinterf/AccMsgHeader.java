/*
 * Header that travels with every access-interface call. It holds nine public fields, defines value
 * equality and hashing over all of them, and supports shallow cloning. __write and __read marshal
 * the fields to an Ice BasicStream in one fixed order with no field names, so the two methods must
 * keep identical order. UCASClientProxy overwrites SessionID, RequestID, UserID and Version before
 * each send.
 */
package com.pelsavia.iceintf.accessinterf;

public class AccMsgHeader implements Cloneable, java.io.Serializable
{
	
	
	/**
	* Members of the header
	*/
	
	/** Service ID */	
	public int ServiceID;
	
	/** Message ID */
	public int MessageID;
	
	/** Request ID */
	public int RequestID;
	
	/** Session ID */
	public String SessionID;
	
	/** Operation result*/
	public int Result;
	
	/** Callback address */
	public String CBAddress;
	
	/** Interface version */
	public int Version;
	
	/** User ID */
	public String UserID;

    /** Application ID */
	public String AppID;
	

	
	/**
	 * Leaves every int at 0 and every String at null.
	 */
	public AccMsgHeader()
	{

	}
	
	public AccMsgHeader(int ServiceID, int MessageID, int RequestID, String SessionID, int Result, String CBAddress, int Version, String UserID, String AppID)
    {
	    this.ServiceID = ServiceID;
	    this.MessageID = MessageID;
	    this.RequestID = RequestID;
	    this.SessionID = SessionID;
	    this.Result = Result;
	    this.CBAddress = CBAddress;
	    this.Version = Version;
	    this.UserID = UserID;
        this.AppID = AppID;
    }

    /**
     * The cast is guarded by try/catch. A non-header rhs fails the cast, and a null rhs casts to
     * null; both leave _r null, so the method returns false.
     */
    public boolean equals(java.lang.Object rhs)
    {
	    if(this == rhs)
	    {
            return true;
	    }
        AccMsgHeader _r = null;
        try
        {
	        _r = (AccMsgHeader)rhs;
        }
        catch(ClassCastException ex)
        {
        }
    
        if(_r != null)
        {
            if(ServiceID != _r.ServiceID)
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
            // Passes when both references are the same, both null included. It fails when exactly
            // one is null or the contents differ; the same rule holds for every String field.
            if(SessionID != _r.SessionID && (SessionID == null || _r.SessionID == null || !SessionID.equals(_r.SessionID)))
            {
                return false;
            }
            if(Result != _r.Result)
            {
                return false;
            }
            if(CBAddress != _r.CBAddress && (CBAddress == null || _r.CBAddress == null || !CBAddress.equals(_r.CBAddress)))
            {
                return false;
            }
            if(Version != _r.Version)
            {
                return false;
            }
            if(UserID != _r.UserID && (UserID == null || _r.UserID == null || !UserID.equals(_r.UserID)))
            {
                return false;
            }
            if(AppID != _r.AppID && (AppID == null || _r.AppID == null || !AppID.equals(_r.AppID)))
            {
                return false;
            }
    
            return true;
        }
    
        return false;
    }

    /**
     * Folds the fields in with multiplier 5 and skips null Strings entirely. For example,
     * ServiceID 1, MessageID 2, all other ints 0 and all Strings null give 1, 7, 35, 175, 875.
     * Overflow wraps silently.
     */
    public int hashCode()
    {
	    int __h = 0;
        __h = 5 * __h + ServiceID;
        __h = 5 * __h + MessageID;
        __h = 5 * __h + RequestID;
	    if(SessionID != null)
	    {
		    __h = 5 * __h + SessionID.hashCode();
	    }
	    __h = 5 * __h + Result;
	    if(CBAddress != null)
	    {
		    __h = 5 * __h + CBAddress.hashCode();
	    }
        __h = 5 * __h + Version;
	    if(UserID != null)
	    {
		    __h = 5 * __h + UserID.hashCode();
	    }
	    if(AppID != null)
	    {
		    __h = 5 * __h + AppID.hashCode();
	    }
	    return __h;
    }

    /**
     * Field-by-field copy; the String fields are shared with the original.
     */
    public java.lang.Object clone()
    {
	    java.lang.Object o = null;
        try
        {
	        o = super.clone();
        }
        catch(CloneNotSupportedException ex)
        {
	        // The class implements Cloneable, so super.clone is not expected to throw here.
	        assert false; // impossible
        }
        return o;
    }

    /**
     * Order on the wire: ServiceID, MessageID, RequestID, SessionID, Result, CBAddress, Version,
     * UserID, AppID.
     */
    public void __write(IceInternal.BasicStream __os)
    {
	    __os.writeInt(ServiceID);
        __os.writeInt(MessageID);
        __os.writeInt(RequestID);
        __os.writeString(SessionID);
        __os.writeInt(Result);
        __os.writeString(CBAddress);
        __os.writeInt(Version);
        __os.writeString(UserID);
        __os.writeString(AppID);
    }

    /**
     * Must read in exactly the order __write uses, or every later field is misaligned.
     */
    public void __read(IceInternal.BasicStream __is)
    {	    
	    ServiceID = __is.readInt();
        MessageID = __is.readInt();
        RequestID = __is.readInt();
        SessionID = __is.readString();
        Result = __is.readInt();
        CBAddress = __is.readString();
        Version = __is.readInt();
        UserID = __is.readString();
        AppID = __is.readString();
    }
}
