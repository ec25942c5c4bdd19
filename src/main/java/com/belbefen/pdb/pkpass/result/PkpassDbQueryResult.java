/*
 * Holds one pass record as plain values: an integer id, type and browse state, plus a seller name,
 * a serial number and two file paths. Every field is public and also has a getter and setter, so
 * callers may read or write it either way, and nothing checks the values that are set.
 */
package com.belbefen.pdb.pkpass.result;

/**
 * Wallet信息实体
 * 
 */
public class PkpassDbQueryResult {
	public int passId;
	public int passType;
	public String passSellerName;
	public String passSerialnumber;
	public String passUnzipPath;
	public String passZipPath;
	public int passBrowseState;

	/**
	 * Builds a record without an id. passId keeps the int default of 0, so a record made this way
	 * reports id 0 until setPassId is called.
	 */
	public PkpassDbQueryResult(int passType, String passSellerName, String passSerialnumber, String passUnzipPath, String passZipPath, int passBrowseState) {
		super();
		this.passType = passType;
		this.passSellerName = passSellerName;
		this.passSerialnumber = passSerialnumber;
		this.passUnzipPath = passUnzipPath;
		this.passZipPath = passZipPath;
		this.passBrowseState = passBrowseState;
	}

	/**
	 * Leaves every int field at 0 and every String at null. Fill them through the setters or the
	 * public fields.
	 */
	public PkpassDbQueryResult() {
		super();
	}

	public PkpassDbQueryResult(int passId, int passType, String passSellerName, String passSerialnumber, String passUnzipPath, String passZipPath, int passBrowseState) {
		super();
		this.passId = passId;
		this.passType = passType;
		this.passSellerName = passSellerName;
		this.passSerialnumber = passSerialnumber;
		this.passUnzipPath = passUnzipPath;
		this.passZipPath = passZipPath;
		this.passBrowseState = passBrowseState;
	}

	public int getPassId() {
		return passId;
	}

	public void setPassId(int passId) {
		this.passId = passId;
	}

	public int getPassType() {
		return passType;
	}

	public void setPassType(int passType) {
		this.passType = passType;
	}

	public String getPassSellerName() {
		return passSellerName;
	}

	public void setPassSellerName(String passSellerName) {
		this.passSellerName = passSellerName;
	}

	public String getPassSerialnumber() {
		return passSerialnumber;
	}

	public void setPassSerialnumber(String passSerialnumber) {
		this.passSerialnumber = passSerialnumber;
	}

	public String getPassUnzipPath() {
		return passUnzipPath;
	}

	public void setPassUnzipPath(String passUnzipPath) {
		this.passUnzipPath = passUnzipPath;
	}

	public String getPassZipPath() {
		return passZipPath;
	}

	public void setPassZipPath(String passZipPath) {
		this.passZipPath = passZipPath;
	}

	public int getPassBrowseState() {
		return passBrowseState;
	}

	public void setPassBrowseState(int passBrowseState) {
		this.passBrowseState = passBrowseState;
	}

	@Override
	public String toString() {
		// The text is labelled PkpassInfo, not with the class name. Null strings print as the word
		// null.
		return "PkpassInfo [passId=" + passId + ", passType=" + passType + ", passSellerName=" + passSellerName + ", passSerialnumber=" + passSerialnumber
				+ ", passUnzipPath=" + passUnzipPath + ", passZipPath=" + passZipPath + ", passBrowseState=" + passBrowseState + "]";
	}

}
