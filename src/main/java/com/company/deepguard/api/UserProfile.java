/*
 * Bundles a result code, a message id, three string identifiers and a list of UserContext
 * accounts, and carries them across Binder. writeToParcel and the private Parcel constructor use
 * the same field order. The account list comes last and is rebuilt through UserContext.CREATOR.
 */
package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户信息(注册、登录、绑定结果)
 *
 */

public class UserProfile implements Parcelable {

    /** 交易流水号 */
    private Long tranID = null;

    /** 消息标识 */
    private Integer msgID = 0;

    /** 结果码 */
    private Integer resultCode = 0;

    /** app id */
    private String appID = null;

    /** 用户id */
    private String userID = null;

    /** 证书id */
    private String certID = null;

    /** 帐号列表 */
    private List<UserContext> users = null;

    public UserProfile(){}

    private UserProfile(Parcel in){
        // tranID is read as a plain long, so a null tranID that was written as 0 comes back as 0L,
        // not null.
        tranID = in.readLong();
        msgID = in.readInt();
        resultCode = in.readInt();
        appID = in.readString();
        userID = in.readString();
        certID = in.readString();
        // The result is a new ArrayList built on this side, not the list instance the sender held.
        users = in.createTypedArrayList(UserContext.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong cannot take null, so a missing tranID is sent as 0L.
        dest.writeLong(tranID == null ? 0L : tranID);
        dest.writeInt(msgID);
        dest.writeInt(resultCode);
        dest.writeString(appID);
        dest.writeString(userID);
        dest.writeString(certID);
        // writeTypedList marks a null list so that createTypedArrayList returns null on the other
        // side; each element is written by UserContext.writeToParcel.
        dest.writeTypedList(users);
    }

    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in);
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public Long getTranID() {
        return tranID;
    }

    public void setTranID(Long tranID) {
        this.tranID = tranID;
    }

    public int getMsgID() {
        return msgID;
    }

    public void setMsgID(int msgID) {
        this.msgID = msgID;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getAppID() {
        return appID;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getCertID() {
        return certID;
    }

    public void setCertID(String certID) {
        this.certID = certID;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<UserContext> getUsers() {
        return users;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show in this object.
     */
    public void setUsers(List<UserContext> users) {
        this.users = users;
    }
}
