/*
 * Serializable key naming a conversation partner by sender id and sender type. equals and hashCode
 * both use exactly these two fields, so instances can serve as map or set keys.
 */
package com.belbefen.remind.domain;

import java.io.Serializable;

/**
 * 会话对方：发送者id和类型(按两者判等)
 */
public class SimpleSenderInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private String senderId;
	private int senderType;

	public SimpleSenderInfo(String senderId, int senderType) {
		this.senderId = senderId;
		this.senderType = senderType;
	}

	public String getSenderId() {
		return senderId;
	}

	public void setSenderId(String senderId) {
		this.senderId = senderId;
	}

	public int getSenderType() {
		return senderType;
	}

	public void setSenderType(int senderType) {
		this.senderType = senderType;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof SimpleSenderInfo)) {
			return false;
		}
		SimpleSenderInfo s = (SimpleSenderInfo) o;
		// A null senderId equals only another null senderId; instances of subclasses also pass the
		// instanceof check.
		return senderType == s.senderType && (senderId == null ? s.senderId == null : senderId.equals(s.senderId));
	}

	@Override
	public int hashCode() {
		// Example: id "a" (hash 97) with type 2 gives 97*31+2 = 3009. Changing either field
		// through its setter while the object sits in a hashed collection makes the entry
		// unreachable.
		return (senderId == null ? 0 : senderId.hashCode()) * 31 + senderType;
	}

	@Override
	public String toString() {
		return "SimpleSenderInfo [" + "senderId=" + senderId + ", " + "senderType=" + senderType + "]";
	}
}
