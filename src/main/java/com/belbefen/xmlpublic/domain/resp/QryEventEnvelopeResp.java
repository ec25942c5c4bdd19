/*
 * Serializable reply describing one event: its IDs, kind, style and status codes, titles, time,
 * logo, content, sender and receiver details, and an app message JSON string. Fields are public,
 * and each also has a getter and setter that read or write it unchanged. QryEventEnvelopeHandler
 * fills it through the setters while parsing, and its getResult writes returnCode directly.
 * Numeric codes are plain ints, so a field that is never set stays 0 and string fields stay null.
 */
package com.belbefen.xmlpublic.domain.resp;

import java.io.Serializable;

public class QryEventEnvelopeResp implements Serializable {
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after class changes that stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 标识码
	 */
	public int returnCode;

	/*
	 * 活动ID
	 */
	public int EventId;

	/*
	 * 活动流水id
	 */
	public String TransactionId;

	/*
	 * 活动类型
	 * 
	 * 1.营销活动
	 */
	public int Kind;

	/**
	 * 活动形式
	 * 
	 * 1.代金券 2.非代金券
	 */
	public int Style;

	/*
	 * 活动状态
	 * 
	 * 1.进行中 2.截止 3.无效（不存在）
	 */
	public int Status;

	/*
	 * 活动标题
	 */
	public String EventTitle;

	/*
	 * 开始时间和结束时间
	 */
	public String SessionTitle;

	/*
	 * 有效时间
	 */
	public String Time;

	/*
	 * 活动LOGO
	 */
	public String Logo;

	/*
	 * 活动触发材料标题
	 */
	public String JumpTitle;

	/*
	 * 活动具体内容
	 */
	public String Content;

	/*
	 * 发送者类型 0.用户 1.商户
	 */
	public int SenderType;

	/*
	 * 发送者ID
	 */
	public String SenderId;

	/*
	 * 接收者类型 0.用户 1.商户
	 */
	public int ReceiverType;

	/*
	 * 接收者ID
	 */
	public String ReceiverId;

	/*
	 * 转发者名称
	 */
	public String SenderName;

	/*
	 * 转发者LOGO
	 */
	public String SenderLogo;

	/*
	 * app消息json
	 */
	public String RemindJson;

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	public int getEventId() {
		return EventId;
	}

	/**
	 * EventId is an int while TransactionId is text; the handler converts the EventId element text
	 * with Integer.valueOf before calling this, and the Integer is unboxed on the way in.
	 */
	public void setEventId(int eventId) {
		EventId = eventId;
	}

	public String getTransactionId() {
		return TransactionId;
	}

	public void setTransactionId(String transactionId) {
		TransactionId = transactionId;
	}

	public int getKind() {
		return Kind;
	}

	/**
	 * Kind, Style and Status take any int; no check against the codes listed on the fields is made
	 * here.
	 */
	public void setKind(int kind) {
		Kind = kind;
	}

	public int getStyle() {
		return Style;
	}

	public void setStyle(int style) {
		Style = style;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public String getEventTitle() {
		return EventTitle;
	}

	public void setEventTitle(String eventTitle) {
		EventTitle = eventTitle;
	}

	public String getSessionTitle() {
		return SessionTitle;
	}

	public void setSessionTitle(String sessionTitle) {
		SessionTitle = sessionTitle;
	}

	public String getTime() {
		return Time;
	}

	public void setTime(String time) {
		Time = time;
	}

	public String getLogo() {
		return Logo;
	}

	public void setLogo(String logo) {
		Logo = logo;
	}

	public String getJumpTitle() {
		return JumpTitle;
	}

	public void setJumpTitle(String jumpTitle) {
		JumpTitle = jumpTitle;
	}

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public int getSenderType() {
		return SenderType;
	}

	/**
	 * SenderType and ReceiverType are likewise stored without checking against the user or
	 * merchant codes.
	 */
	public void setSenderType(int senderType) {
		SenderType = senderType;
	}

	public String getSenderId() {
		return SenderId;
	}

	public void setSenderId(String senderId) {
		SenderId = senderId;
	}

	public int getReceiverType() {
		return ReceiverType;
	}

	public void setReceiverType(int receiverType) {
		ReceiverType = receiverType;
	}

	public String getReceiverId() {
		return ReceiverId;
	}

	public void setReceiverId(String receiverId) {
		ReceiverId = receiverId;
	}

	public String getSenderName() {
		return SenderName;
	}

	public void setSenderName(String senderName) {
		SenderName = senderName;
	}

	public String getSenderLogo() {
		return SenderLogo;
	}

	public void setSenderLogo(String senderLogo) {
		SenderLogo = senderLogo;
	}

	public String getRemindJson() {
		return RemindJson;
	}

	public void setRemindJson(String remindJson) {
		RemindJson = remindJson;
	}

	@Override
	public String toString() {

		// Builds a multi-line dump: returnCode on the first line followed by a blank line, then
		// each other field on its own line starting with ", ", closed by "]". With returnCode 0
		// and EventId 5 the lines begin "QryEventEnvelopeResp [", "returnCode=0", "", ",
		// EventId=5". Unset strings print as null.
		return "QryEventEnvelopeResp [" + "\n" + "returnCode=" + returnCode
				+ "\n" + "\n" + ", EventId=" + EventId + "\n" + ", TransactionId="
				+ TransactionId + "\n" + ", Kind=" + Kind + "\n" + ", Style="
				+ Style + "\n" + ", Status=" + Status + "\n" + ", EventTitle="
				+ EventTitle + "\n" + ", SessionTitle=" + SessionTitle + "\n"
				+ ", Time=" + Time + "\n" + ", Logo=" + Logo + "\n"
				+ ", JumpTitle=" + JumpTitle + "\n" + ", Content=" + Content
				+ "\n" + ", SenderType=" + SenderType + "\n" + ", SenderId="
				+ SenderId + "\n" + ", ReceiverType=" + ReceiverType + "\n"
				+ ", ReceiverId=" + ReceiverId + "\n" + ", SenderName="
				+ SenderName + "\n" + ", SenderLogo=" + SenderLogo + "\n"
				+ ", RemindJson=" + RemindJson + "]";
	}

}
