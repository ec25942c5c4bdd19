/*
 * A plain serializable record of one conversation row, filled by ConversationDBHandler from the
 * matching table columns. The fields are public and also have getters and setters, so code may
 * change the same state either way. One constructor takes a row id and one leaves it at zero.
 */
package com.belbefen.dbpublic.conversation.result;

import java.io.Serializable;

/**
 * 
 * 列表Conversation
 * db保存数据结构
 *
 */
public class ConversationDbQryResult implements Serializable {

	/**
	 * A fixed value keeps serialized objects readable across builds as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The stored row's _id; it stays 0 when the constructor without an id is used.
	 */
	public int id;
	public String senderId;
	public String senderLogoUrl;
	public int senderType;
	public int receiverType;
	public String senderName;
	public String lastMessage;
	/**
	 * Kept as text, as read with getString, and no date parsing happens here.
	 */
	public String lastTime;
	public int tipCount;
	/**
	 * Read with getInt from conversation_kind; ConversationDBHandler defines KIND_LEFT_IMAGE as 1
	 * for this column.
	 */
	public int kind;
	
	/**
	 * ConversationDBHandler uses this constructor when reading a stored row, passing its _id
	 * first.
	 */
	public ConversationDbQryResult(int id,String senderId, String senderLogoUrl,int senderType
			,int receiverType,String senderName, String lastMessage, String lastTime,
			int tipCount,int kind) {
		super();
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
	 * Takes the same values except the id, which keeps its default of 0, so an object built here
	 * carries no row id.
	 */
	public ConversationDbQryResult(String senderId, String senderLogoUrl,int senderType
			,int receiverType,String senderName, String lastMessage, String lastTime,
			int tipCount,int kind) {
		super();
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

	/**
	 * Static accessor that returns serialVersionUID, which is 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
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
	/**
	 * The embedded newlines split the output over several lines, and the one after receiverType=
	 * puts that value on the next line.
	 */
	@Override
	public String toString() {
		return "ConversationDbQryResult [id=" + id + ", senderId="
				+ senderId + "\n, senderLogoUrl = " + senderLogoUrl + "\n, senderType="
				+ senderType + ", receiverType=\n" + receiverType + ", senderName=" + senderName
				+ "\n, lastMessage=" + lastMessage + ", lastTime="
				+ lastTime + "\n, tipCount=" + tipCount + ", kind=" + kind
				+ "]";
	}

	

}
