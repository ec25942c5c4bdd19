/*
 * Turns rows of the t_conversation table into ConversationDbQryResult objects for the
 * DBInterfBaseHandler base class. queryResult builds one object from the first row, and
 * queryBackListResult walks every row into a list. Both look up columns by the names declared
 * here, so these constants must match the table's column names. Neither method closes the cursor.
 */
package com.belbefen.dbpublic.conversation.handler;

import android.database.Cursor;
import android.net.Uri;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.dbpublic.conversation.result.ConversationDbQryResult;

import java.util.ArrayList;
import java.util.List;

public class ConversationDBHandler extends DBInterfBaseHandler{

	public static final String TABLE_NAME = "t_conversation";
	public static final Uri URI_TABLE_CONVERSATION = Uri.parse("sqlite://com.belbefen.paytag/"+TABLE_NAME);
	public static final int KIND_LEFT_IMAGE = 1;
	
	/**
	 * Named _id, unlike the conversation_ prefix the other columns carry.
	 */
	public static final String ID = "_id";
	public static final String CONV_SENDER_ID = "conversation_senderId";
	public final static String CONV_SENDER_LOGOURL = "conversation_senderLogoUrl";
	public static final String CONV_SENDER_TYPE = "conversation_senderType";
	public static final String CONV_RECEIVER_TYPE = "conversation_receiverType";
	public static final String CONV_SENDER_NAME = "conversation_senderName";
	public final static String CONV_LASTMESSAGE = "conversation_lastMessage";
	public final static String CONV_LASTTIME = "conversation_lastTime";
	public final static String CONV_TIPCOUNT = "conversation_tipCount";
	public final static String CONV_KIND = "conversation_kind";
	
	@Override
	public Object queryResult(Cursor cursor) {
		ConversationDbQryResult data = null;
		// Returns null when the cursor is null or empty; otherwise only the first row is read,
		// wherever the cursor was before.
		if (cursor != null && cursor.moveToFirst()){
			data = new ConversationDbQryResult(
					cursor.getInt(cursor.getColumnIndex(ID)),
					cursor.getString(cursor.getColumnIndex(CONV_SENDER_ID)),cursor.getString(cursor.getColumnIndex(CONV_SENDER_LOGOURL)),
					cursor.getInt(cursor.getColumnIndex(CONV_SENDER_TYPE)),cursor.getInt(cursor.getColumnIndex(CONV_RECEIVER_TYPE)),
					cursor.getString(cursor.getColumnIndex(CONV_SENDER_NAME)),cursor.getString(cursor.getColumnIndex(CONV_LASTMESSAGE)),
					cursor.getString(cursor.getColumnIndex(CONV_LASTTIME)),cursor.getInt(cursor.getColumnIndex(CONV_TIPCOUNT)),
					cursor.getInt(cursor.getColumnIndex(CONV_KIND))
					);
		}
		return data;
	}

	@Override
	public Object queryBackListResult(Cursor cursor) {
		List<ConversationDbQryResult> datas = null;
		// A null or empty cursor gives null rather than an empty list, so callers must check for
		// null before iterating.
		if (cursor != null && cursor.moveToFirst()){
			datas = new ArrayList<ConversationDbQryResult>();
			// moveToFirst above resets the position, so every row is read even if the caller had
			// moved the cursor; the loop leaves it after the last row.
			while (!cursor.isAfterLast()) {	
				ConversationDbQryResult data = new ConversationDbQryResult(
						cursor.getInt(cursor.getColumnIndex(ID)),
						cursor.getString(cursor.getColumnIndex(CONV_SENDER_ID)),cursor.getString(cursor.getColumnIndex(CONV_SENDER_LOGOURL)),
						cursor.getInt(cursor.getColumnIndex(CONV_SENDER_TYPE)),cursor.getInt(cursor.getColumnIndex(CONV_RECEIVER_TYPE)),
						cursor.getString(cursor.getColumnIndex(CONV_SENDER_NAME)),cursor.getString(cursor.getColumnIndex(CONV_LASTMESSAGE)),
						cursor.getString(cursor.getColumnIndex(CONV_LASTTIME)),cursor.getInt(cursor.getColumnIndex(CONV_TIPCOUNT)),
						cursor.getInt(cursor.getColumnIndex(CONV_KIND)));
				datas.add(data);
				cursor.moveToNext();
			}
		}
		// Holds one object per row in cursor order, e.g. three rows give a list of size three.
		return datas;
	}

}
