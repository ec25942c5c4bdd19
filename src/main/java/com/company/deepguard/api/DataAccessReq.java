/*
 * Parcelable request for one data access operation, carrying an operation type (default -1), a
 * transaction serial number, a profile category and a byte payload. writeToParcel and the private
 * Parcel constructor must keep the same field order: int, long, string, byte array. setData copies
 * its input and turns null or empty input into null.
 */
package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  数据访问控制请求
 *
 */

public class DataAccessReq implements Parcelable {
    /** 操作类型: 0 解密, 1 加密, 2 读取PROFILE, 3 登录签名, 4 交易签名 */
    private int operType = -1;

    /** 交易流水号 */
    private Long tranID = 0L;

    /** PROFILE 键 */
    private String category = null;

    /** 请求数据 */
    private byte[] data = null;

    public DataAccessReq(){}

    private DataAccessReq(Parcel in){
        operType = in.readInt();
        tranID = in.readLong();
        category = in.readString();
        // createByteArray returns null when a null array was written, so an unset payload comes
        // back as null.
        data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(operType);
        // tranID is unboxed here, so it must be non-null when the request is parcelled.
        dest.writeLong(tranID);
        dest.writeString(category);
        // 无请求数据时写入 null 数组，其后的值保持对齐
        dest.writeByteArray(data);
    }

    /**
     * Required by the Parcelable contract to rebuild requests from a Parcel.
     */
    public static final Creator<DataAccessReq> CREATOR = new Creator<DataAccessReq>() {
        @Override
        public DataAccessReq createFromParcel(Parcel in) {
            return new DataAccessReq(in);
        }

        @Override
        public DataAccessReq[] newArray(int size) {
            return new DataAccessReq[size];
        }
    };

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public Long getTranID() {
        return tranID;
    }

    public void setTranID(Long tranID) {
        this.tranID = tranID;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] value) {
        if (value == null || value.length == 0) {
            data = null;
            return;
        }
        this.data = new byte[value.length];
        System.arraycopy(value, 0, data, 0, value.length);
    }
}
