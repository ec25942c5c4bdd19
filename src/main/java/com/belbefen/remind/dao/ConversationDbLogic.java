/*
 * Maps Conversation objects to and from rows of the t_conversation table through
 * DBManager.operateTable. Its integer operation code picks the action: 1 inserts, 4 reads one
 * result, 5 reads a list, and 6 returns a raw Cursor. Read methods rebuild each Conversation from
 * ConversationDbQryResult fields in one fixed constructor order. Each call builds its own
 * parameter object, so no state is shared between calls.
 */
package com.belbefen.remind.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.belbefen.db.param.InsertField;
import com.belbefen.db.param.QueryField;
import com.belbefen.db.util.DBManager;
import com.belbefen.dbpublic.conversation.result.ConversationDbQryResult;
import com.belbefen.remind.domain.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationDbLogic {
	/**
	 * Insert a Conversation
	 *
	 * @param conversation Conversation
	 * @return result of the insert operation
	 */
	public long insert(Conversation conversation) {
		InsertField param = new InsertField();
		// Each key names a t_conversation column. The conversation id is not written; only sender,
		// message, time, count and kind fields go in.
		ContentValues values = new ContentValues();
		values.put("conversation_senderId", conversation.getSenderId());
		values.put("conversation_senderLogoUrl", conversation.getSenderLogoUrl());
		values.put("conversation_senderType", conversation.getSenderType());
		values.put("conversation_receiverType", conversation.getReceiverType());
		values.put("conversation_senderName", conversation.getSenderName());
		values.put("conversation_lastMessage", conversation.getLastMessage());
		values.put("conversation_lastTime", conversation.getLastTime());
		values.put("conversation_tipCount", conversation.getTipCount());
		values.put("conversation_kind", conversation.getKind());
		param.values = values;
		// operation 1: insert
		return (Long) DBManager.operateTable("t_conversation", 1, param);
	}

	/**
	 * Return Cursor contain conversations.
	 */
	public Cursor getAll() {
		// No selection or ordering is set, so the Cursor covers every row in whatever order the
		// query yields.
		QueryField param = new QueryField();
		// operation 6: query as Cursor
		return (Cursor) DBManager.operateTable("t_conversation", 6, param);
	}

	public List<Conversation> getAllList() {
		QueryField param = new QueryField();
		// Newest conversations come first, by descending lastTime.
		param.orderBy = "conversation_lastTime DESC ";
		// operation 5: query as list of results
		@SuppressWarnings("unchecked")
		List<ConversationDbQryResult> results = (List<ConversationDbQryResult>) DBManager.operateTable(
				"t_conversation", 5, param);
		// A null result from the query is passed through as null. A non-null empty result gives an
		// empty list instead.
		if (results == null) {
			return null;
		} else {
			List<Conversation> conversationLst = new ArrayList<Conversation>();
			for (ConversationDbQryResult result : results) {
				// The argument order must match the Conversation constructor, the same order used
				// in getConversation.
				conversationLst.add(new Conversation(result.id, result.senderId, result.senderLogoUrl,
						result.senderType, result.receiverType, result.senderName, result.lastMessage,
						result.lastTime, result.tipCount, result.kind));
			}
			return conversationLst;
		}

	}

	public Conversation getConversation(int id) {
		QueryField param = new QueryField();
		param.selection = "_id=?";
		// The id fills the "?" placeholder as text. For example, id 7 becomes selectionArgs {"7"}.
		param.selectionArgs = new String[] { String.valueOf(id) };
		// operation 4: query a single result
		ConversationDbQryResult result = (ConversationDbQryResult) DBManager.operateTable(
				"t_conversation", 4, param);
		// When no row matches, the method logs an error and returns null instead of throwing.
		if (result == null) {
			Log.e("CMTAG", "in ConversationDBLogic getConversation() results = null.");
			return null;
		} else {
			return new Conversation(result.id, result.senderId, result.senderLogoUrl, result.senderType,
					result.receiverType, result.senderName, result.lastMessage, result.lastTime,
					result.tipCount, result.kind);
		}
	}
}
