/*
 * Serializable value object for one remind record with nineteen fields: id, time, title, content
 * and jump title, sender and receiver ids and types, sender logo, kind and display style, event id
 * and logo, a transaction id, raw push data and JSON, sender info and a status. The shorter
 * constructor chains to the full one with id 0, so both paths share one assignment list. Most
 * fields have a getter and setter, but showStyle, eventLogoUrl, pushData, json and senderInfo have
 * only getters and can be set only through a constructor.
 */
package com.belbefen.remind.domain;

import java.io.Serializable;

/**
 * 提醒(推送信封)一条，字段对应t_remind表
 */
public class Remind implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String time;
	private String title;
	private String senderLogoUrl;
	private String content;
	private String jumpTitle;
	/**
	 * kind and showStyle are plain ints; no constants for their values appear in this class.
	 */
	private int kind;
	private int showStyle;
	private int senderType;
	private int receiverType;
	private String senderId;
	private String receiverId;
	private int eventId;
	private String eventLogoUrl;
	private String transactionId;
	/**
	 * pushData and json are kept as raw strings; nothing in this class parses them.
	 */
	private String pushData;
	private String json;
	private String senderInfo;
	private int status;

	/**
	 * Arguments follow field declaration order; adding a field means updating this signature, the
	 * chaining constructor and toString.
	 */
	public Remind(int id, String time, String title, String senderLogoUrl, String content, String jumpTitle, int kind, int showStyle, int senderType, int receiverType, String senderId, String receiverId, int eventId, String eventLogoUrl, String transactionId, String pushData, String json, String senderInfo, int status) {
		this.id = id;
		this.time = time;
		this.title = title;
		this.senderLogoUrl = senderLogoUrl;
		this.content = content;
		this.jumpTitle = jumpTitle;
		this.kind = kind;
		this.showStyle = showStyle;
		this.senderType = senderType;
		this.receiverType = receiverType;
		this.senderId = senderId;
		this.receiverId = receiverId;
		this.eventId = eventId;
		this.eventLogoUrl = eventLogoUrl;
		this.transactionId = transactionId;
		this.pushData = pushData;
		this.json = json;
		this.senderInfo = senderInfo;
		this.status = status;
	}

	public Remind(String time, String title, String senderLogoUrl, String content, String jumpTitle, int kind, int showStyle, int senderType, int receiverType, String senderId, String receiverId, int eventId, String eventLogoUrl, String transactionId, String pushData, String json, String senderInfo, int status) {
		// Passes 0 as the id; the caller may assign the real value later through setId.
		this(0, time, title, senderLogoUrl, content, jumpTitle, kind, showStyle, senderType, receiverType, senderId, receiverId, eventId,
				eventLogoUrl, transactionId, pushData, json, senderInfo, status);
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSenderLogoUrl() {
		return senderLogoUrl;
	}

	public void setSenderLogoUrl(String senderLogoUrl) {
		this.senderLogoUrl = senderLogoUrl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getJumpTitle() {
		return jumpTitle;
	}

	public void setJumpTitle(String jumpTitle) {
		this.jumpTitle = jumpTitle;
	}

	public int getKind() {
		return kind;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public int getShowStyle() {
		return showStyle;
	}

	public int getSenderType() {
		return senderType;
	}

	public void setSenderType(int senderType) {
		this.senderType = senderType;
	}

	public int getReceiverType() {
		return receiverType;
	}

	public void setReceiverType(int receiverType) {
		this.receiverType = receiverType;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getReceiverId() {
		return receiverId;
	}

	public void setReceiverId(String receiverId) {
		this.receiverId = receiverId;
	}

	public int getEventId() {
		return eventId;
	}

	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public String getEventLogoUrl() {
		return eventLogoUrl;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getPushData() {
		return pushData;
	}

	public String getJson() {
		return json;
	}

	public String getSenderInfo() {
		return senderInfo;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}


	@Override
	public String toString() {
		// Includes every field, so pushData and json appear in full in the output.
		return "Remind [" + "id=" + id + ", " + "time=" + time + ", " + "title=" + title + ", " + "senderLogoUrl=" + senderLogoUrl + ", " + "content=" + content + ", " + "jumpTitle=" + jumpTitle + ", " + "kind=" + kind + ", " + "showStyle=" + showStyle + ", " + "senderType=" + senderType + ", " + "receiverType=" + receiverType + ", " + "senderId=" + senderId + ", " + "receiverId=" + receiverId + ", " + "eventId=" + eventId + ", " + "eventLogoUrl=" + eventLogoUrl + ", " + "transactionId=" + transactionId + ", " + "pushData=" + pushData + ", " + "json=" + json + ", " + "senderInfo=" + senderInfo + ", " + "status=" + status + "]";
	}
}
