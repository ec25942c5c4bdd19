package com.company.deepguard;

/**
 * -1 and null mark unset fields. remoteStatus starts offline and holds RemoteStatus flags.
 */
public class RemoteClientInfo {
    public Integer PID = -1;
    public Integer UID = -1;

    // association id with this handle
    public Long tranID = -1L;

    public String appID = null;

    // unique ID from backend
    public String userID = null;

    // display name on screen
    public String userName = null;

    public Integer remoteStatus = RemoteStatus.RS_DEVICEOFFLINE;

    public Integer resultType = null;
    public Integer resultCode = null;
};
