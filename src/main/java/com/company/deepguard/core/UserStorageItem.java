/*
 * Holds a user name, a user type and a confidence value, all as strings, and carries them as a
 * Parcelable. The strings are written and read in the same order, and each may be null.
 */
package com.company.deepguard.core;

import android.os.Parcel;
import android.os.Parcelable;

public class UserStorageItem implements Parcelable{
	private String userName = null;
	private String userType = null;
	private String confidence = null;

	public UserStorageItem(){}

	/**
	 * Reads userName, userType and confidence in the order writeToParcel writes them; the two
	 * methods must change together.
	 */
	private UserStorageItem(Parcel parcel){
		userName = parcel.readString();
		userType = parcel.readString();
		confidence = parcel.readString();
	}

	/**
	 * Android finds CREATOR by name when it rebuilds instances, including inside typed lists.
	 */
	public static final Parcelable.Creator<UserStorageItem> CREATOR = new Parcelable.Creator<UserStorageItem>(){
		@Override
		public UserStorageItem createFromParcel(Parcel parcel) {
			return new UserStorageItem(parcel);
		}

		@Override
		public UserStorageItem[] newArray(int size) {
			return new UserStorageItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userName);
		dest.writeString(userType);
		dest.writeString(confidence);
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getConfidence() {
		return confidence;
	}

	public void setConfidence(String confidence) {
		this.confidence = confidence;
	}
}
