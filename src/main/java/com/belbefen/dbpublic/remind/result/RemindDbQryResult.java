/*
 * Plain holder with one public field for each t_remind column that RemindDBHandler.read copies.
 * id, kind, showStyle, the sender and receiver types, eventId and status are ints, and every other
 * field is a String.
 */
package com.belbefen.dbpublic.remind.result;

/**
 * 提醒表(t_remind)的一行
 */
public class RemindDbQryResult {
	public int id;
	public String time;
	public String title;
	public String senderLogoUrl;
	public String content;
	public String jumpTitle;
	public int kind;
	public int showStyle;
	public int senderType;
	public int receiverType;
	public String senderId;
	public String receiverId;
	public int eventId;
	public String eventLogoUrl;
	public String transactionId;
	public String pushData;
	public String json;
	public String senderInfo;
	public int status;
}
