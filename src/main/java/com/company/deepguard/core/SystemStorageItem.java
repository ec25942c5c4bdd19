/*
 * Holds six strings and an optional secret key so they can travel in an Android Parcel.
 * writeToParcel and the private Parcel constructor must keep the same field order, and the CREATOR
 * rebuilds instances through that constructor.
 */
package com.company.deepguard.core;

import android.os.Parcel;
import android.os.Parcelable;

public class SystemStorageItem implements Parcelable{
	private String eccPointA = null;
	private String eccPointB = null;
	private String deviceID = null;
	private String accessNO = null;
	private String sid = null;
	private String rand = null;
	/**
	 * Null means there is no key; setSecKey stores null for empty input, so a stored key is never
	 * zero length.
	 */
	private byte secKey[] = null;
 
	public SystemStorageItem(){}
	
	/**
	 * The fields are read in exactly the order writeToParcel writes them. Changing one order
	 * without the other shifts every later field.
	 */
	private SystemStorageItem(Parcel parcel){
		 eccPointA = parcel.readString();
		 eccPointB = parcel.readString();
		 deviceID = parcel.readString();
		 accessNO = parcel.readString();
		 sid = parcel.readString();
		 rand = parcel.readString();
		 // The key is written only when it is non-empty, so bytes left in the parcel are taken as
		 // the signal that a key is present.
		 if (parcel.dataAvail() > 0) {
				this.secKey = parcel.createByteArray();
		 }
	}
	
	public static final Parcelable.Creator<SystemStorageItem> CREATOR = new Parcelable.Creator<SystemStorageItem>(){
		@Override
		public SystemStorageItem createFromParcel(Parcel parcel) {
			return new SystemStorageItem(parcel);
		}

		@Override
		public SystemStorageItem[] newArray(int size) {
			return new SystemStorageItem[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(eccPointA);
		dest.writeString(eccPointB);
		dest.writeString(deviceID);
		dest.writeString(accessNO);
		dest.writeString(sid);
		dest.writeString(rand);
		// Nothing is written for a missing key, which the reader detects through dataAvail.
		if (secKey != null && secKey.length > 0)
			dest.writeByteArray(secKey);
	}

	public String getEccPointA() {
		return eccPointA;
	}

	public void setEccPointA(String eccPointA) {
		this.eccPointA = eccPointA;
	}

	public String getEccPointB() {
		return eccPointB;
	}

	public void setEccPointB(String eccPointB) {
		this.eccPointB = eccPointB;
	}

	public String getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(String deviceID) {
		this.deviceID = deviceID;
	}

	public String getAccessNO() {
		return accessNO;
	}

	public void setAccessNO(String accessNO) {
		this.accessNO = accessNO;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getRand() {
		return rand;
	}

	public void setRand(String rand) {
		this.rand = rand;
	}

	public byte[] getSecKey() {
		return secKey;
	}

	public void setSecKey(byte[] secKey ) {
		if (secKey == null || secKey.length == 0) {
			this.secKey = null;
			return;
		}

		// The caller's array is copied, so later changes to it do not alter the stored key;
		// getSecKey, however, returns the stored array itself.
		this.secKey = new byte[secKey.length];
		System.arraycopy(secKey, 0, this.secKey, 0, secKey.length);
	}
}
