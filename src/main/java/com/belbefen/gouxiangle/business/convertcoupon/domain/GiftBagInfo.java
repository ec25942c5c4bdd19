/*
 * Carries one gift bag's id, type, name, certificate amount and time window as private fields
 * behind getters and setters. The constructor fills every field except the isGet flag, which stays
 * false until setGet is called. toString prints all eight fields, including isGet.
 */
package com.belbefen.gouxiangle.business.convertcoupon.domain;

import unnamed.BaseBean;

public class GiftBagInfo extends BaseBean {
	private int id;
	private int type;
	private String name;
	/**
	 * The amount is kept as a String, so no parsing, rounding or currency formatting happens here.
	 */
	private String certificateAmout;
	/**
	 * Begin, end and end-date values are stored as plain strings; nothing here parses them or
	 * checks that begin comes before end.
	 */
	private String allowBeginTime;
	private String allowEndTime;
	private String endDate;
	/**
	 * The constructor does not set this field, so a new instance reports isGet() false until
	 * setGet(true) runs.
	 */
	private boolean isGet;
	public GiftBagInfo(int id, int type, String name,
			String certificateAmout, String allowBeginTime, String allowEndTime, String endDate) {
		super();
		this.id = id;
		this.type = type;
		this.name = name;
		this.certificateAmout = certificateAmout;
		this.allowBeginTime = allowBeginTime;
		this.allowEndTime = allowEndTime;
		this.endDate = endDate;
	}
	public String getAllowBeginTime() {
		return allowBeginTime;
	}
	public String getAllowEndTime() {
		return allowEndTime;
	}
	public String getCertificateAmout() {
		return certificateAmout;
	}
	public String getEndDate() {
		return endDate;
	}
	public int getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public int getType() {
		return type;
	}
	public boolean isGet() {
		return isGet;
	}
	public void setAllowBeginTime(String allowBeginTime) {
		this.allowBeginTime = allowBeginTime;
	}
	public void setAllowEndTime(String allowEndTime) {
		this.allowEndTime = allowEndTime;
	}
	public void setCertificateAmout(String certificateAmout) {
		this.certificateAmout = certificateAmout;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	/**
	 * Setter for isGet, kept apart from the constructor so the claim state can change after the
	 * object is built.
	 */
	public void setGet(boolean isGet) {
		this.isGet = isGet;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setType(int type) {
		this.type = type;
	}
	@Override
	public String toString() {
		// Includes isGet along with the constructor's fields, so logged output also shows whether
		// the bag has been claimed.
		return "GiftBagInfo [id=" + id + ", type=" + type + ", name=" + name
				+ ", certificateAmout=" + certificateAmout + ", allowBeginTime="
				+ allowBeginTime + ", allowEndTime=" + allowEndTime
				+ ", endDate=" + endDate + ", isGet=" + isGet + "]";
	}
	
	
	
}
