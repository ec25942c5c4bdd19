/*
 * Carries a system profile reply across a Parcel: a transaction id, message id, result code,
 * version, client upgrade URL, an access point value and an ECC public key string. writeToParcel
 * and the private constructor reached through CREATOR handle the seven fields in one fixed order,
 * and that order is the only thing that lets a reader tell them apart. The class only holds these
 * values; nothing here parses or checks them.
 */
package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 系统配置文件
 *
 */

public class SystemProfile implements Parcelable{

    /** 交易流水号 */
    private Long tranID = null;

    /** 消息标识 */
    private Integer msgID = null;

    /** 返回代码 */
    private Integer resultCode = null;

    /** 版本 */
    private String version = null;

    /** 更新地址 */
    private String agentUpgradeURL = null;

    /** 接入点 */
    private String accessNO = null;

    /** ECC公钥 */
    private String eccPointB = null;

    /**
     * Every field starts null, so tranID, msgID and resultCode all need to be set before
     * writeToParcel is called.
     */
    public SystemProfile(){}

    /**
     * Reads by position: swapping two readInt or two readString calls would silently put msgID
     * into resultCode or a URL into version, since the types still match.
     */
    private SystemProfile(Parcel in){
        tranID = in.readLong();
        msgID = in.readInt();
        resultCode = in.readInt();
        version = in.readString();
        agentUpgradeURL = in.readString();
        accessNO = in.readString();
        eccPointB = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each of the three boxed numbers is unboxed on write, so a null one throws
        // NullPointerException; the four strings may be null and read back as null.
        dest.writeLong(tranID);
        dest.writeInt(msgID);
        dest.writeInt(resultCode);
        dest.writeString(version);
        dest.writeString(agentUpgradeURL);
        dest.writeString(accessNO);
        dest.writeString(eccPointB);
    }

    public static final Creator<SystemProfile> CREATOR = new Creator<SystemProfile>() {
        @Override
        public SystemProfile createFromParcel(Parcel in) {
            return new SystemProfile(in);
        }

        @Override
        public SystemProfile[] newArray(int size) {
            return new SystemProfile[size];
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
     * 获取消息标识
     * @return 消息标识
     */
    public Integer getMsgID() {
        return msgID;
    }

    /**
     * 设置消息标识
     * @param msgID  消息标识
     */
    public void setMsgID(Integer msgID) {
        this.msgID = msgID;
    }

    /**
     * 获取返回代码
     * @return 返回代码
     */
    public Integer getResultCode() {
        return resultCode;
    }

    /**
     * 设置返回代码
     * @param resultCode 返回代码
     */
    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * 获取版本
     * @return 版本
     */
    public String getVersion() {
        return version;
    }

    /**
     * 设置版本
     * @param version 版本
     */
    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * 获取客户端更新地址
     * @return 客户端更新地址
     */
    public String getAgentUpgradeURL() {
        return agentUpgradeURL;
    }

    /**
     * 设置客户端更新地址
     * @param agentUpgradeURL 客户端更新地址
     */
    public void setAgentUpgradeURL(String agentUpgradeURL) {
        this.agentUpgradeURL = agentUpgradeURL;
    }

    public String getAccessNO() {
        return accessNO;
    }

    public void setAccessNO(String accessNO) {
        this.accessNO = accessNO;
    }

    /**
     * The key is kept as the String it was given; this class does not decode or validate it.
     */
    public String getEccPointB() {
        return eccPointB;
    }

    public void setEccPointB(String eccPointB) {
        this.eccPointB = eccPointB;
    }
}
