/*
 * Carries a data access control response across a Parcel: an operation type, a transaction id, an
 * access code with its reason, and an optional byte payload. writeToParcel, the private
 * constructor used by CREATOR and readFromParcel all handle the fields in one fixed order, because
 * a Parcel is read back by position. Only the payload is optional: it is written when non-empty
 * and read only when bytes remain after the reason.
 */
package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  数据访问控制响应
 *
 */

public class DataAccessResp implements Parcelable {
    /** 操作类型 */
    private Integer operType = -1;

    /** 交易流水号 */
    private Long tranID = null;

    /** 访问控制结果 */
    private Integer accessCode = -1;

    /** 访问控制原因 */
    private String accessReason = null;
    /** 返回数据 */
    private byte[] data = null;

    /**
     * A new instance starts with operType and accessCode at -1 and the other fields null.
     */
    public DataAccessResp(){};

    private DataAccessResp(Parcel in){
        operType = in.readInt();
        tranID = in.readLong();
        accessCode = in.readInt();
        accessReason = in.readString();
        // 返回数据仅在非空时写入
        if (in.dataAvail() > 0)
            data = in.createByteArray();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operType);
        // tranID is unboxed for writeLong, so a null value throws NullPointerException here.
        dest.writeLong(tranID);
        dest.writeInt(accessCode);
        dest.writeString(accessReason);
        // A null or empty payload writes nothing, so the reader finds no bytes left and data
        // arrives as null.
        if (data != null && data.length > 0)
            dest.writeByteArray(data);
    }

    /**
     * Refills this existing instance in the constructor's order; if no bytes remain after
     * accessReason, data keeps whatever it held before.
     */
    public void readFromParcel(Parcel in){
        operType = in.readInt();
        tranID = in.readLong();
        accessCode = in.readInt();
        accessReason = in.readString();
        if (in.dataAvail() > 0)
            data = in.createByteArray();
    }

    public static final Creator<DataAccessResp> CREATOR = new Creator<DataAccessResp>() {
        @Override
        public DataAccessResp createFromParcel(Parcel in) {
            return new DataAccessResp(in);
        }

        @Override
        public DataAccessResp[] newArray(int size) {
            return new DataAccessResp[size];
        }
    };

    /**
     * 获取操作类型
     * @return 操作类型
     */
    public Integer getOperType() {
        return operType;
    }

    /**
     * 设置操作类型
     * @param operType 操作类型
     */
    public void setOperType(Integer operType) {
        this.operType = operType;
    }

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
     * 获取访问控制码
     * @return accessCode
     */
    public Integer getAccessCode() {
        return accessCode;
    }

    /**
     * 设置访问控制码
     * @param accessCode 访问控制码
     */
    public void setAccessCode(Integer accessCode) {
        this.accessCode = accessCode;
    }

    /**
     * 获取访问控制原因
     * @return 访问控制原因
     */
    public String getAccessReason() {
        return accessReason;
    }

    /**
     * 设置访问控制原因
     * @param accessReason 访问控制原因
     */
    public void setAccessReason(String accessReason) {
        this.accessReason = accessReason;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * Stores a copy, so later changes to the caller's array do not reach this object; null or
     * empty input sets data to null, matching how writeToParcel skips it.
     */
    public void setData(byte[] value) {
        if(value==null || (value!=null && value.length==0)){
            data = null;
            return;
        }
        this.data = new byte[value.length];
        System.arraycopy(value,0,data,0,value.length);
    }
}
