/*
 * Carries a system data update context across a Parcel: a transaction id, a client upgrade URL and
 * an app id. The private constructor, reached through CREATOR, reads the fields back in exactly
 * the order writeToParcel writes them, since a Parcel has no field names.
 */
package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统数据更新上下文
 *
 */
public class SystemContext implements Parcelable{

    /** 交易流水号 */
    private Long tranID = null;


    /** 客户端升级URL */
    private String agentUpdateURL = null;

    /** 应用标识 */
    private String appID = null;

    public SystemContext(){}

    /**
     * The order must stay tranID, agentUpdateURL, appID to match writeToParcel; a new field has to
     * go at the same position in both methods.
     */
    private SystemContext(Parcel in){
        tranID = in.readLong();
        agentUpdateURL = in.readString();
        appID = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // tranID is unboxed for writeLong, so writing while it is still null throws
        // NullPointerException; the two strings may be null and read back as null.
        dest.writeLong(tranID);
        dest.writeString(agentUpdateURL);
        dest.writeString(appID);
    }

    public static final Creator<SystemContext> CREATOR = new Creator<SystemContext>() {
        @Override
        public SystemContext createFromParcel(Parcel in) {
            return new SystemContext(in);
        }

        @Override
        public SystemContext[] newArray(int size) {
            return new SystemContext[size];
        }
    };

    /**
     * 获取交易流水号
     * @return 交易流水号
     */
    public Long getTranID() {
        return tranID;
    }

    /**
     * 设置交易流水号
     * @param tranID  交易流水号
     */
    public void setTranID(Long tranID) {
        this.tranID = tranID;
    }

    /**
     * 获取客户端更新地址
     * @return 客户端更新地址
     */
    public String getAgentUpdateURL() {
        return agentUpdateURL;
    }

    /**
     * 设置客户端更新地址
     * @param agentUpdateURL 客户端更新地址
     */
    public void setAgentUpdateURL(String agentUpdateURL) {
        this.agentUpdateURL = agentUpdateURL;
    }

    /**
     * 获取应用标识
     * @return 应用标识
     */
    public String getAppID() {
        return appID;
    }

    /**
     * 设置应用标识
     * @param appID  应用标识
     */
    public void setAppID(String appID) {
        this.appID = appID;
    }

}
