package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 证书申请信息
 *
 */

public class CertProfile implements Parcelable{

    /** 交易流水号 */
    private Long tranID = null;

    /** 消息标识 */
    private Integer msgID = null;

    /** 设备id */
    private String deviceID = null;

    /** app id */
    private String appID = null;

    /** 证书id */
    private String certID = null;

    /** 申请id */
    private String applyID = null;

    /** 证书验证地址 */
    private String verifyURL = null;

    private UserContext userContext = null;

    /**
     * tranID and msgID must be set before writeToParcel, because unboxing a null throws
     * NullPointerException. The five strings and userContext may stay null.
     */
    public CertProfile(){}

    /**
     * Must read in writeToParcel's order: tranID, msgID, the five strings, then userContext.
     */
    private CertProfile(Parcel in){
        tranID = in.readLong();
        msgID = in.readInt();
        deviceID = in.readString();
        appID = in.readString();
        certID = in.readString();
        applyID = in.readString();
        verifyURL = in.readString();
        // Paired with writeValue, which writes a type tag before the value, so a null userContext
        // comes back as null. UserContext's own class loader is passed so the app class can be
        // found.
        userContext = (UserContext)in.readValue(UserContext.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(tranID);
        dest.writeInt(msgID);
        dest.writeString(deviceID);
        dest.writeString(appID);
        dest.writeString(certID);
        dest.writeString(applyID);
        dest.writeString(verifyURL);
        // Must stay last and stay writeValue so it matches the readValue call on the read side.
        dest.writeValue(userContext);
    }

    public static final Creator<CertProfile> CREATOR = new Creator<CertProfile>() {
        @Override
        public CertProfile createFromParcel(Parcel in) {
            return new CertProfile(in);
        }

        @Override
        public CertProfile[] newArray(int size) {
            return new CertProfile[size];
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
     * 获取设备id
     * @return 设备id
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * 设置设备id
     * @param deviceID 设备id
     */
    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    /**
     * 获取app id
     * @return appID
     */
    public String getAppID() {
        return appID;
    }

    /**
     * 设置appID
     * @param appID  appID
     */
    public void setAppID(String appID) {
        this.appID = appID;
    }

    /**
     * 获取证书id
     * @return  证书id
     */
    public String getCertID() {
        return certID;
    }

    /**
     * 设置证书id
     * @param certID  证书id
     */
    public void setCertID(String certID) {
        this.certID = certID;
    }

    /**
     * 获取申请id
     * @return 申请id
     */
    public String getApplyID() {
        return applyID;
    }

    /**
     * 设置申请id
     * @param applyID 申请id
     */
    public void setApplyID(String applyID) {
        this.applyID = applyID;
    }

    /**
     * 获取证书验证地址
     * @return 证书验证地址
     */
    public String getVerifyURL() {
        return verifyURL;
    }

    /**
     * 设置证书验证地址
     * @param verifyURL 证书验证地址
     */
    public void setVerifyURL(String verifyURL) {
        this.verifyURL = verifyURL;
    }

    /**
     * 获取用户信息
     * @return 用户信息
     */
    public UserContext getUserContext() {
        return userContext;
    }

    /**
     * 设置用户信息
     * @param userContext 用户信息
     */
    public void setUserContext(UserContext userContext) {
        this.userContext = userContext;
    }
}
