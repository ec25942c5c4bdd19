/*
 * Carries one pushed event across Binder as a Parcelable, with four int fields, an optional
 * transaction id and an optional byte payload. writeToParcel and the private Parcel constructor
 * must write and read the fields in the same order: four ints, then the Long, then the byte array.
 * Changing the order on one side only shifts every later field.
 */
package com.company.deepguard.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  代理推送给客户端的事件
 *
 */

public class DataPush implements Parcelable {
    /** 推送类型: 1 请求应答, 0 主动推送 */
    private Integer pushType = 0;

    /** 消息标识 */
    private Integer msgID = 0;

    /** 结果类型 */
    private Integer resultType = 0;

    /** 结果码 */
    private Integer resultCode = 0;

    /** 交易流水号 */
    private Long tranID = null;

    /** 推送数据 */
    private byte[] data = null;

    public DataPush(){}

    private DataPush(Parcel in){
        pushType = in.readInt();
        msgID = in.readInt();
        resultType = in.readInt();
        resultCode = in.readInt();
        // readValue reads back the type tag that writeValue wrote, so a null tranID arrives as
        // null rather than 0.
        tranID = (Long) in.readValue(null);
        // 推送数据为空时以 null 写入
        if (in.dataAvail() > 0)
            data = in.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pushType);
        dest.writeInt(msgID);
        dest.writeInt(resultType);
        dest.writeInt(resultCode);
        dest.writeValue(tranID);
        // An empty array is sent as null, so the reader sees null for both a missing and an empty
        // payload.
        if (data != null && data.length > 0)
            dest.writeByteArray(data);
        else
            dest.writeByteArray(null);
    }

    public static final Creator<DataPush> CREATOR = new Creator<DataPush>() {
        @Override
        public DataPush createFromParcel(Parcel in) {
            return new DataPush(in);
        }

        @Override
        public DataPush[] newArray(int size) {
            return new DataPush[size];
        }
    };

    public Integer getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public Integer getMsgID() {
        return msgID;
    }

    public void setMsgID(int msgID) {
        this.msgID = msgID;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public Long getTranID() {
        return tranID;
    }

    public void setTranID(Long tranID) {
        this.tranID = tranID;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] value) {
        // Null and zero-length input both clear data, the same rule writeToParcel applies when
        // sending.
        if (value == null || value.length == 0) {
            data = null;
            return;
        }
        // The array is copied, so later changes to the caller's array do not reach this push;
        // getData, by contrast, hands out the internal array itself.
        this.data = new byte[value.length];
        System.arraycopy(value, 0, data, 0, value.length);
    }
}
