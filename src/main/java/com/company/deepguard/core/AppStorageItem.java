package com.company.deepguard.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * APP存储属性实体类
 * 
 * 对外（APP层）不可见
 */
public class AppStorageItem implements Parcelable {
	/**
	 * Fields start null; parcelling needs proType set, because writeToParcel unboxes it into an
	 * int.
	 */
	private String appID = null;
	private Integer proType = null;
	private String proName = null;
	private byte[] proValue = null;

	/**
	 * 构造函数
	 */
	public AppStorageItem() {

	}

    /**
     * 私有构造函数
     * @param in 数据源
     */
    private AppStorageItem(Parcel in) {
        this.appID = in.readString();
        this.proType = in.readInt();
        this.proName = in.readString();
        // proValue is written only when non-empty, so it must stay the last field in the parcel.
        // Its presence is inferred from leftover data.
        if (in.dataAvail()>0) {
            this.proValue = in.createByteArray();
        }

    }

    /**
     * 获得对象描述
     * @return 0
     */
    public int describeContents() {
        return 0;
    }

    /**
     * 打包对象
     * @param dest 目标对象
     * @param flags 标识 0 or @link #PARCELABLE_WRITE_RETURN_VALUE
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appID);
        dest.writeInt(this.proType);
        dest.writeString(this.proName);
        // Null and empty values write nothing, and the reader then leaves proValue null, so both
        // round-trip as null.
        if (this.proValue!= null && this.proValue.length>0){
            dest.writeByteArray(this.proValue);
        }
    }

    /**
     * 创建对象
     */
    public static final Creator<AppStorageItem> CREATOR = new Creator<AppStorageItem>() {
        public AppStorageItem createFromParcel(Parcel in) {
            return new AppStorageItem(in);
        }

        public AppStorageItem[] newArray(int size) {
            return new AppStorageItem[size];
        }
    };


    /**
	 * 获取appID
	 * 
	 * @return appID
	 */
	public String getAppID() {
		return appID;
	}

    /**
     * 设置appID
     * @param appID appID
     */
	public void setAppID(String appID) {
		this.appID = appID;
	}

    /**
     * 获取存储属性类型
     * @return 存储类型
     */
	public Integer getProType() {
		return proType;
	}

    /**
     * 设置存储类型
     * @param proType 存储类型
     */
	public void setProType(Integer proType) {
		this.proType = proType;
	}

    /**
     * 获取存储名称
     * @return 存储名称
     */
	public String getProName() {
		return proName;
	}

    /**
     * 设置存储名称
     * @param proName 存储名称
     */
	public void setProName(String proName) {
		this.proName = proName;
	}

    /**
     * 获取存储值
     * @return 存储值
     */
	public byte[] getProValue() {
		return proValue;
	}

    /**
     * 设置存储值
     * @param proValue 存储值
     */
	public void setProValue(byte[] proValue) {
		// Empty input is stored as null, matching what a parcel round trip yields. Other input is
		// copied so later changes by the caller do not reach this item.
		if(proValue == null || (proValue != null && proValue.length == 0))
		{
			this.proValue = null;
		}
		else
		{
			this.proValue = new byte[proValue.length];
			System.arraycopy(proValue, 0, this.proValue, 0, proValue.length);
		}
	}
}
