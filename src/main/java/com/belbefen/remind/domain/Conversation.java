/*
 * Serializable value object for one conversation-list entry. It holds the sender id, type, name
 * and logo URL, the receiver type, the latest message and its time as strings, a tip count and a
 * kind code. Of the two constructors, one takes an explicit id and the other leaves id at its
 * default 0 until setId assigns it. Every field has a getter and setter, and toString prints all
 * ten fields.
 */
package com.belbefen.remind.domain;

import java.io.Serializable;

/**
 * 会话列表的一行，字段对应t_conversation表
 */
public class Conversation implements Serializable {
	private static final long serialVersionUID = 1L;
	private int id;
	private String senderId;
	private String senderLogoUrl;
	private int senderType;
	private int receiverType;
	private String senderName;
	private String lastMessage;
	private String lastTime;
	private int tipCount;
	private int kind;

	public Conversation(int id, String senderId, String senderLogoUrl, int senderType, int receiverType, String senderName, String lastMessage, String lastTime, int tipCount, int kind) {
		this.id = id;
		this.senderId = senderId;
		this.senderLogoUrl = senderLogoUrl;
		this.senderType = senderType;
		this.receiverType = receiverType;
		this.senderName = senderName;
		this.lastMessage = lastMessage;
		this.lastTime = lastTime;
		this.tipCount = tipCount;
		this.kind = kind;
	}

	/**
	 * This constructor does not chain to the full one, so when a field is added both constructors
	 * must be updated to assign it.
	 */
	public Conversation(String senderId, String senderLogoUrl, int senderType, int receiverType, String senderName, String lastMessage, String lastTime, int tipCount, int kind) {
		this.senderId = senderId;
		this.senderLogoUrl = senderLogoUrl;
		this.senderType = senderType;
		this.receiverType = receiverType;
		this.senderName = senderName;
		this.lastMessage = lastMessage;
		this.lastTime = lastTime;
		this.tipCount = tipCount;
		this.kind = kind;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public String getSenderLogoUrl() {
		return senderLogoUrl;
	}

	public void setSenderLogoUrl(String senderLogoUrl) {
		this.senderLogoUrl = senderLogoUrl;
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

	public String getSenderName() {
		return senderName;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	public String getLastMessage() {
		return lastMessage;
	}

	public void setLastMessage(String lastMessage) {
		this.lastMessage = lastMessage;
	}

	public String getLastTime() {
		return lastTime;
	}

	public void setLastTime(String lastTime) {
		this.lastTime = lastTime;
	}

	public int getTipCount() {
		return tipCount;
	}

	public void setTipCount(int tipCount) {
		this.tipCount = tipCount;
	}

	public int getKind() {
		return kind;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}


	@Override
	public String toString() {
		// String fields that are null appear as the text null.
		return "Conversation [" + "id=" + id + ", " + "senderId=" + senderId + ", " + "senderLogoUrl=" + senderLogoUrl + ", " + "senderType=" + senderType + ", " + "receiverType=" + receiverType + ", " + "senderName=" + senderName + ", " + "lastMessage=" + lastMessage + ", " + "lastTime=" + lastTime + ", " + "tipCount=" + tipCount + ", " + "kind=" + kind + "]";
	}
}
