/*
 * Holds a user name with its certificate id and user id as a Parcelable. The three strings are
 * written and read in the same order, and any of them may be null.
 */
package com.company.deepguard.core;

import android.os.Parcel;
import android.os.Parcelable;

public class CertStorageItem implements Parcelable{
	private String userName = null;
	private String certID = null;
	private String userID = null;

	public CertStorageItem(){}

	/**
	 * Reads userName, certID and userID in the order writeToParcel writes them; swapping two lines
	 * on one side silently swaps values.
	 */
	private CertStorageItem(Parcel parcel){
		userName = parcel.readString();
		certID = parcel.readString();
		userID = parcel.readString();
	}

	/**
	 * Android looks up CREATOR by name to rebuild instances from a Parcel, including elements of
	 * typed lists and arrays.
	 */
	public static final Parcelable.Creator<CertStorageItem> CREATOR = new Parcelable.Creator<CertStorageItem>(){
		@Override
		public CertStorageItem createFromParcel(Parcel parcel) {
			return new CertStorageItem(parcel);
		}

		@Override
		public CertStorageItem[] newArray(int size) {
			return new CertStorageItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userName);
		dest.writeString(certID);
		dest.writeString(userID);
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCertID() {
		return certID;
	}

	public void setCertID(String certID) {
		this.certID = certID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}
}
