package com.belbefen.gouxiangle.business.remind.domain;

import java.util.ArrayList;

import unnamed.BaseNotification;

/**
 * Same shape as WrapedNotification, but the logo fields are named senderLogo and appLogo, and
 * toString uses its own prefix. Keep serialVersionUID at 1 only while the serialized form stays
 * compatible.
 */
public class WrapedNotificationInfo extends BaseNotification {
	private static final long serialVersionUID = 1L;

	private String senderLogo;
	private String senderName;
	private String time;
	private String content;
	private String appLogo;
	private int notifyId;
	
	/**
	 * Raw lists with unchecked element types; callers cast on read.
	 */
	private ArrayList convIdsArrayList;
	private ArrayList remindIdsArrayList;

	/**
	 * Arguments are stored as given. Null is allowed, and the lists are shared with the caller
	 * rather than copied.
	 */
	public WrapedNotificationInfo(String senderLogo, String senderName,
			String time, String content, String appLogo, int notifyId,
			ArrayList convIdsArrayList, ArrayList remindIdsArrayList) {
		super();
		this.senderLogo = senderLogo;
		this.senderName = senderName;
		this.time = time;
		this.content = content;
		this.appLogo = appLogo;
		this.notifyId = notifyId;
		this.convIdsArrayList = convIdsArrayList;
		this.remindIdsArrayList = remindIdsArrayList;
	}

	/**
	 * @return the appLogo
	 */
	public String getAppLogo() {
		return appLogo;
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
		// The stored list is returned directly, so mutations by the caller affect this object.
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
	 * @return the senderLogo
	 */
	public String getSenderLogo() {
		return senderLogo;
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
	 * @param appLogo the appLogo to set
	 */
	public void setAppLogo(String appLogo) {
		this.appLogo = appLogo;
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
	 * @param senderLogo the senderLogo to set
	 */
	public void setSenderLogo(String senderLogo) {
		this.senderLogo = senderLogo;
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
		// Lists print through their own toString, and a null field appears as "null".
		return "WrapedNotificationInfo [senderLogo=" + senderLogo
				+ ", senderName=" + senderName + ", time=" + time
				+ ", content=" + content + ", appLogo=" + appLogo
				+ ", notifyId=" + notifyId + ", convIdsArrayList="
				+ convIdsArrayList + ", remindIdsArrayList="
				+ remindIdsArrayList + "]";
	}

}
