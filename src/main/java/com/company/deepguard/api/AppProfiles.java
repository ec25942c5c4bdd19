package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * APP profiles
 *
 */

public class AppProfiles implements Parcelable{

    /** 交易流水号 */
    private Long tranID = null;

    /** 消息标识 */
    private Integer msgID = null;

    /** 策略列表 */
    private List<AppProfile> profiles = null;

    public AppProfiles(){}

    /**
     * Order must match writeToParcel: tranID, msgID, then the list.
     */
    private AppProfiles(Parcel in){
        tranID = in.readLong();
        msgID = in.readInt();
        profiles = in.createTypedArrayList(AppProfile.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tranID and msgID must be set first, because unboxing a null throws NullPointerException.
        dest.writeLong(tranID);
        dest.writeInt(msgID);
        // Each element goes through AppProfile.writeToParcel, so every element must meet that
        // class's rules. A null list reads back as null.
        dest.writeTypedList(profiles);
    }

    public static final Creator<AppProfiles> CREATOR = new Creator<AppProfiles>() {
        @Override
        public AppProfiles createFromParcel(Parcel in) {
            return new AppProfiles(in);
        }

        @Override
        public AppProfiles[] newArray(int size) {
            return new AppProfiles[size];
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
     * get profiles list
     * @return profiles list
     */
    public List<AppProfile> getProfiles() {
        return profiles;
    }

    /**
     * set profiles list
     * @param profiles profiles list
     */
    public void setProfiles(List<AppProfile> profiles) {
        this.profiles = profiles;
    }
}
