package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * APP profile
 *
 */

public class AppProfile implements Parcelable{

    /** transaction id */
    private Long tranID = null;

    /** msg identify */
    private Integer msgID = null;

    /** app identify */
    private String appID = null;
    /** result code */
    private Integer resultCode = null;
    /** profile type */
    private Integer proType = null;
    /** profile name */
    private String proName = null;
    /** profile content */
    private byte[] proValue = null;

    /**
     * Every field starts null. tranID, msgID, resultCode and proType must be set before
     * writeToParcel, because writing unboxes them and a null throws NullPointerException.
     */
    public AppProfile(){}

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field on only one side
     * shifts every later read. After a round trip the four numeric fields are never null.
     */
    private AppProfile(Parcel in){
        tranID = in.readLong();
        msgID = in.readInt();
        appID = in.readString();
        resultCode = in.readInt();
        proType = in.readInt();
        proName = in.readString();
        proValue = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tranID);
        dest.writeInt(msgID);
        dest.writeString(appID);
        dest.writeInt(resultCode);
        dest.writeInt(proType);
        dest.writeString(proName);
        // A null proValue reads back as null, and an empty array reads back as an empty array.
        dest.writeByteArray(proValue);
    }

    public static final Creator<AppProfile> CREATOR = new Creator<AppProfile>() {
        @Override
        public AppProfile createFromParcel(Parcel in) {
            return new AppProfile(in);
        }

        @Override
        public AppProfile[] newArray(int size) {
            return new AppProfile[size];
        }
    };

    /**
     * get transaction id
     * @return transaction id
     */
    public Long getTranID() {
        return tranID;
    }

    /**
     * set transaction id
     * @param tranID transaction id
     */
    public void setTranID(Long tranID) {
        this.tranID = tranID;
    }

    /**
     * get msg identify
     * @return msg identify
     */
    public Integer getMsgID() {
        return msgID;
    }

    /**
     * set msg identify
     * @param msgID msg identify
     */
    public void setMsgID(Integer msgID) {
        this.msgID = msgID;
    }

    /**
     * get app identify
     * @return app identify
     */
    public String getAppID() {
        return appID;
    }

    /**
     * set app identify
     * @param appID app identify
     */
    public void setAppID(String appID) {
        this.appID = appID;
    }

    /**
     * get  result code
     * @return result code
     */
    public Integer getResultCode() {
        return resultCode;
    }

    /**
     * set  result code
     * @param resultCode result code
     */
    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * get profile type
     * @return profile type
     */
    public Integer getProType() {
        return proType;
    }

    /**
     * set profile type
     * @param proType profile type
     */
    public void setProType(Integer proType) {
        this.proType = proType;
    }

    /**
     * get profile name
     * @return profile name
     */
    public String getProName() {
        return proName;
    }

    /**
     * set profile name
     * @param proName profile name
     */
    public void setProName(String proName) {
        this.proName = proName;
    }

    /**
     * get profile content
     * @return profile content
     */
    public byte[] getProValue() {
        // Returns the stored array itself, and setProValue stores the caller's array as given, so
        // later changes on either side show here.
        return proValue;
    }

    /**
     * set profile content
     * @param proValue profile content
     */
    public void setProValue(byte[] proValue) {
        this.proValue = proValue;
    }

}
