package com.belbefen.gouxiangle.business.remind.domain;

import java.util.ArrayList;

import unnamed.BaseNotification;

/**
 * Display data for one notification, plus the conversation and remind id lists it covers. If
 * instances are serialized, keep serialVersionUID at 1 only while the field set stays compatible.
 */
public class WrapedNotification extends BaseNotification{
	private static final long serialVersionUID = 1L;

	private String senderLogoUrl;
	private String senderName;
	/**
	 * Time is held as a plain String; this class never parses or checks it.
	 */
	private String time;
	private String content;
	private String appLogoUrl;
	private int notifyId;
	
	/**
	 * The lists are raw ArrayLists, so element types are not checked and callers must cast what
	 * they read.
	 */
	private ArrayList convIdsArrayList;
	private ArrayList remindIdsArrayList;
	

	/**
	 * Every argument is stored as given. Nulls are accepted, and the lists are kept by reference,
	 * so later changes by the caller show up here.
	 */
	public WrapedNotification(String senderLogoUrl, String senderName,
			String time, String content, String appLogoUrl, int notifyId,
			ArrayList convIdsArrayList, ArrayList remindIdsArrayList) {
		super();
		this.senderLogoUrl = senderLogoUrl;
		this.senderName = senderName;
		this.time = time;
		this.content = content;
		this.appLogoUrl = appLogoUrl;
		this.notifyId = notifyId;
		this.convIdsArrayList = convIdsArrayList;
		this.remindIdsArrayList = remindIdsArrayList;
	}

	/**
	 * @return the appLogoUrl
	 */
	public String getAppLogoUrl() {
		return appLogoUrl;
	}

	/**
	 * @return the content
	 */
	public String getContent() {
		return content;
	}

	/**
	 * @return the convIdsArrayList
	 */
	public ArrayList getConvIdsArrayList() {
		// Returns the stored list itself, so changing it changes this notification.
		return convIdsArrayList;
	}

	/**
	 * @return the notifyId
	 */
	public int getNotifyId() {
		return notifyId;
	}

	/**
	 * @return the remindIdsArrayList
	 */
	public ArrayList getRemindIdsArrayList() {
		return remindIdsArrayList;
	}

	/**
	 * @return the senderLogoUrl
	 */
	public String getSenderLogoUrl() {
		return senderLogoUrl;
	}

	/**
	 * @return the senderName
	 */
	public String getSenderName() {
		return senderName;
	}

	/**
	 * @return the time
	 */
	public String getTime() {
		return time;
	}

	/**
	 * @param appLogoUrl the appLogoUrl to set
	 */
	public void setAppLogoUrl(String appLogoUrl) {
		this.appLogoUrl = appLogoUrl;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * @param convIdsArrayList the convIdsArrayList to set
	 */
	public void setConvIdsArrayList(ArrayList convIdsArrayList) {
		this.convIdsArrayList = convIdsArrayList;
	}

	/**
	 * @param notifyId the notifyId to set
	 */
	public void setNotifyId(int notifyId) {
		this.notifyId = notifyId;
	}

	/**
	 * @param remindIdsArrayList the remindIdsArrayList to set
	 */
	public void setRemindIdsArrayList(ArrayList remindIdsArrayList) {
		this.remindIdsArrayList = remindIdsArrayList;
	}

	/**
	 * @param senderLogoUrl the senderLogoUrl to set
	 */
	public void setSenderLogoUrl(String senderLogoUrl) {
		this.senderLogoUrl = senderLogoUrl;
	}

	/**
	 * @param senderName the senderName to set
	 */
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	/**
	 * @param time the time to set
	 */
	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public String toString() {
		// Every field is printed, including both lists. A null field prints as "null".
		return "WrapedNotification [senderLogoUrl=" + senderLogoUrl
				+ ", senderName=" + senderName + ", time=" + time
				+ ", content=" + content + ", appLogoUrl=" + appLogoUrl
				+ ", notifyId=" + notifyId + ", convIdsArrayList="
				+ convIdsArrayList + ", remindIdsArrayList="
				+ remindIdsArrayList + "]";
	}

}
