/*
 * Maps rows of the t_remind table to and from Remind objects by handing InsertField, DeleteField,
 * ModifyField and QueryField parameter objects to DBManager.operateTable and casting what it
 * returns. Writes build a ContentValues or a where clause with ? placeholders and bind every
 * argument as a string. Reads either copy RemindDbQryResult objects field by field into Remind
 * through its nineteen-argument constructor, or walk a Cursor column by column. Insert, delete and
 * the two per-id status updates then call notifyChange on RemindDBHandler.URI_TABLE_REMIND through
 * the Context given to the constructor, so observers of that URI can reload. Argument checks
 * answer bad input with null, -1 or an error log rather than an exception.
 */
package com.belbefen.remind.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.belbefen.db.param.DeleteField;
import com.belbefen.db.param.InsertField;
import com.belbefen.db.param.ModifyField;
import com.belbefen.db.param.QueryField;
import com.belbefen.db.util.DBManager;
import com.belbefen.dbpublic.remind.handler.RemindDBHandler;
import com.belbefen.dbpublic.remind.result.RemindDbQryResult;
import com.belbefen.remind.domain.Remind;
import com.belbefen.remind.domain.SimpleSenderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 提醒表(t_remind)的数据库操作.
 * DBManager.operateTable 的操作类型: 1 插入, 2 删除, 3 修改, 4 查询一行, 5 查询列表, 6 查询Cursor.
 */
public class RemindDbLogic{

	/**
	 * Second log tag: each message is logged under TAG and again under CMTAG with the class name
	 * prefixed, so one CMTAG filter shows these messages.
	 */
	private static final String CMTAG = "CMTAG";
	private static final String TAG = "RemindDbLogic";
	/**
	 * Used only to reach the ContentResolver for change notifications; every query goes through
	 * the static DBManager instead.
	 */
	private Context context;

	public RemindDbLogic(Context context) {
		this.context = context;

	}

	/**
	 * 
	 * 插入一行记录 <br/>
	 * 
	 * @param data
	 * @return 插入的行的id.如果失败, 返回值小于0.
	 */
	public long insert(Remind data) {
		// A null Remind yields -1 without touching the database, which keeps the documented rule
		// that a result below 0 means failure.
		if (data == null) {
			return -1l;
		}

		InsertField insertField = new InsertField();
		// 设置要修改的字段和值
		ContentValues cv = new ContentValues();

		// Every Remind field except the row id is copied; the id is not put, and the new row id
		// comes back as the result of operateTable below.
		cv.put("remind_time", data.getTime());
		cv.put("remind_title", data.getTitle());
		cv.put("remind_senderLogoUrl", data
				.getSenderLogoUrl());
		cv.put("remind_content", data.getContent());
		cv.put("remind_jumpTitle", data.getJumpTitle());
		cv.put("remind_kind", data.getKind());
		cv.put("remind_showStyle", data.getShowStyle());
		cv.put("remind_senderType", data.getSenderType());
		cv.put("remind_receiverType", data
				.getReceiverType());
		cv.put("remind_senderId", data.getSenderId());
		cv.put("remind_receiverId", data.getReceiverId());
		cv.put("remind_eventId", data.getEventId());
		cv.put("remind_eventLogoUrl", data
				.getEventLogoUrl());
		cv.put("remind_transactionId", data
				.getTransactionId());
		cv.put("remind_pushData", data.getPushData());
		cv.put("remind_json", data.getJson());
		cv.put("remind_senderInfo", data.getSenderInfo());
		cv.put("remind_status", data.getStatus());
		insertField.values = cv;
		// The result is cast to Long and compared with 0; a value of 0 or less is logged as a
		// failure but still returned, and the change notification below is sent either way.
		Long backValue = (Long) DBManager.operateTable(
				"t_remind",
				1, insertField);
		if (backValue > 0) {
			Log.i(TAG, "in insert() sucess ..." + backValue);
			Log.i(CMTAG, "in " + TAG + " insert() sucess ..." + backValue);
		} else {
			Log.e(TAG, "insert sucess ..." + backValue);
			Log.e(CMTAG, "in " + TAG + " insert() failed ..." + backValue);
		}
		// 通知界面更新
		context.getContentResolver().notifyChange(
				RemindDBHandler.URI_TABLE_REMIND, null);

		return backValue;
	}

	/**
	 * 
	 * 通过row id查找一行数据<br/>
	 * 
	 * @param id
	 *            row id
	 * @return 如果没有查找到, 返回null.否则返回一行数据.
	 */
	public Remind select(int id) {
		// Zero and negative ids are rejected before any query, so select(0) returns null without a
		// database call.
		if (id <= 0) {
			return null;
		}

		QueryField queryField = new QueryField();
		// Matches on the plain "id" column rather than a remind_ column; the number is bound as
		// text, e.g. id 7 becomes "7".
		queryField.selection = "id=?";
		queryField.selectionArgs = new String[] { String.valueOf(id) };
		RemindDbQryResult data = (RemindDbQryResult) DBManager
				.operateTable("t_remind",
						4, queryField);
		if (data == null) {
			return null;
		}
		// The argument order here is repeated in every select, in getLastRemind and in
		// getAllRemind, so a change to the Remind constructor must be made in each of those
		// places.
		Remind remind = new Remind(data.id, data.time, data.title,
				data.senderLogoUrl, data.content, data.jumpTitle, data.kind,
				data.showStyle, data.senderType, data.receiverType,
				data.senderId, data.receiverId, data.eventId, data.eventLogoUrl,
				data.transactionId, data.pushData, data.json, data.senderInfo,
				data.status);

		return remind;
	}

	/**
	 * 
	 * 根据TransactionId查询一条结果 <br/>
	 * 
	 * @param transactionId
	 * @return 如果没有查找到, 返回null.否则返回一行数据.
	 */
	public Remind select(String transactionId) {
		// Only null is rejected; an empty transactionId still runs a query.
		if (transactionId == null) {
			return null;
		}

		QueryField queryField = new QueryField();
		queryField.selection = "remind_transactionId=?";
		queryField.selectionArgs = new String[] { String.valueOf(transactionId) };

		// No orderBy is set, so if several rows share this transaction id the single-row query
		// decides which one is returned.
		RemindDbQryResult data = (RemindDbQryResult) DBManager
				.operateTable("t_remind",
						4, queryField);
		if (data == null) {
			return null;
		}
		Remind remind = new Remind(data.id, data.time, data.title,
				data.senderLogoUrl, data.content, data.jumpTitle, data.kind,
				data.showStyle, data.senderType, data.receiverType,
				data.senderId, data.receiverId, data.eventId, data.eventLogoUrl,
				data.transactionId, data.pushData, data.json, data.senderInfo,
				data.status);

		return remind;
	}

	/**
	 * 
	 * 根据eventId 和pushData查询一条结果 <br/>
	 * 
	 * @param eventId
	 * @param pushData
	 * @return 如果没有查找到, 返回null.否则返回一行数据.
	 */
	public Remind select(String eventId, String pushData) {
		// Only eventId is checked; pushData is bound exactly as given.
		if (eventId == null) {
			return null;
		}

		QueryField queryField = new QueryField();
		// The two conditions are joined with "and", so a row must match both the event id and the
		// push data.
		queryField.selection = "remind_eventId=? ";
		queryField.selection += "and remind_pushData=? ";

		queryField.selectionArgs = new String[] { eventId, pushData };

		RemindDbQryResult data = (RemindDbQryResult) DBManager
				.operateTable("t_remind",
						4, queryField);
		if (data == null) {
			return null;
		}
		Remind remind = new Remind(data.id, data.time, data.title,
				data.senderLogoUrl, data.content, data.jumpTitle, data.kind,
				data.showStyle, data.senderType, data.receiverType,
				data.senderId, data.receiverId, data.eventId, data.eventLogoUrl,
				data.transactionId, data.pushData, data.json, data.senderInfo,
				data.status);

		return remind;
	}

	/**
	 * 
	 * 通过row id删除一行数据<br/>
	 * 
	 * @param id
	 *            row id
	 */
	public void delete(int id) {
		// Unlike select(int), the id is not range-checked here, and the notification below is sent
		// whatever the delete affected.
		DeleteField deleteField = new DeleteField();
		deleteField.whereClause = "id=?";
		deleteField.whereArgs = new String[] { String.valueOf(id) };

		DBManager.operateTable("t_remind",
				2, deleteField);

		context.getContentResolver().notifyChange(
				RemindDBHandler.URI_TABLE_REMIND, null);
	}

	/**
	 * 
	 * 查询一个数据Cursor<br/>
	 */
	public Cursor getCursor() {
		// No selection, columns or order are set on the QueryField; the caller receives the cursor
		// and is responsible for closing it.
		QueryField queryField = new QueryField();
		Cursor cursor = (Cursor) DBManager.operateTable(
				"t_remind",
				6, queryField);

		return cursor;
	}

	/**
	 * 查询特定的提醒信息<br/>
	 * 
	 * @param sellerId
	 * @param senderType
	 * @param receiverType
	 * @param kind
	 * @return null为出错表示.
	 */
	public List<Remind> getAllRemind(String sellerId, int senderType,
			int receiverType, int kind) {
		// A null or all-whitespace sellerId returns null, which callers must tell apart from an
		// empty list meaning no matching rows.
		if (sellerId == null || "".equals(sellerId.trim())) {
			Log.e(TAG,
					"in getAllRemind() sellerId = null  OR  sellerId = '' ");
			Log.e(CMTAG,
					"in " + TAG
							+ " getAllRemind() sellerId = null  OR  sellerId = '' ");
			return null;
		}

		// A negative senderType is an error, but 0 is allowed and only logged: it takes the else
		// branch below, which drops the remind_senderType condition so reminds of every sender
		// type are returned.
		if (senderType < 0) {
			Log.e(TAG, "in  getAllRemind() senderType < 0 ");
			Log.e(CMTAG, "in " + TAG + " getAllRemind() senderType < 0 ");
			return null;
		}

		if (senderType == 0) {
			Log.e(TAG,
					"in  getAllRemind() you try to select all senderType remind. ");
			Log.e(CMTAG,
					"in "
							+ TAG
							+ " getAllRemind() you try to select all senderType remind. ");
		}

		List<Remind> datas = new ArrayList<Remind>();

		QueryField queryField = new QueryField();

		// The kind argument picks a filter over remind_kind and remind_status: 0 keeps rows with
		// remind_kind 2 and status 0, 1 keeps rows whose status is not 2 whatever their kind, and
		// 2 keeps rows whose remind_kind is not 2 with status 0. For example sellerId "s1",
		// senderType 3, receiverType 1, kind 0 binds {"s1", "3", "1", "2", "0"}.
		if (senderType > 0) {
			if (kind == 0) {
				queryField.selection = "remind_senderId=? and remind_senderType = ? and remind_receiverType = ? and remind_kind = ? and remind_status = ? ";
				queryField.selectionArgs = new String[] { sellerId,
						String.valueOf(senderType),
						String.valueOf(receiverType), String.valueOf(2),
						String.valueOf(0) };
			} else if (kind == 1) {
				queryField.selection = "remind_senderId=? and remind_senderType = ? and remind_receiverType = ? and remind_status != ? ";
				queryField.selectionArgs = new String[] { sellerId,
						String.valueOf(senderType),
						String.valueOf(receiverType), String.valueOf(2) };
			} else if (kind == 2) {
				queryField.selection = "remind_senderId=? and remind_senderType = ? and remind_receiverType = ? and remind_kind != ? and remind_status = ? ";
				queryField.selectionArgs = new String[] { sellerId,
						String.valueOf(senderType),
						String.valueOf(receiverType), String.valueOf(2),
						String.valueOf(0) };
			}

		} else {
			// Same three filters as above without the sender type condition, so each argument list
			// is one shorter, e.g. kind 1 binds {sellerId, receiverType, "2"}.
			if (kind == 0) {
				queryField.selection = "remind_senderId=? and remind_receiverType = ? and remind_kind = ? and remind_status = ? ";
				queryField.selectionArgs = new String[] { sellerId,
						String.valueOf(receiverType), String.valueOf(2),
						String.valueOf(0) };
			} else if (kind == 1) {
				queryField.selection = "remind_senderId=? and remind_receiverType = ? and remind_status != ? ";
				queryField.selectionArgs = new String[] { sellerId,
						String.valueOf(receiverType), String.valueOf(2) };
			} else if (kind == 2) {
				queryField.selection = "remind_senderId=? and remind_receiverType = ? and remind_kind != ? and remind_status = ? ";
				queryField.selectionArgs = new String[] { sellerId,
						String.valueOf(receiverType), String.valueOf(2),
						String.valueOf(0) };
			}

		}

		// For a kind other than 0, 1 or 2 neither branch assigns a selection, so the query runs
		// with whatever the new QueryField holds; results are ordered by remind_time ascending.
		queryField.orderBy = "remind_time";
		List<RemindDbQryResult> results = (List<RemindDbQryResult>) DBManager
				.operateTable("t_remind",
						5, queryField);
		// A null list from DBManager is passed on as null, not turned into an empty list.
		if (results == null) {
			return null;
		}

		// Results are converted in the order returned, so the list keeps the remind_time order.
		for (RemindDbQryResult data : results) {
			Remind remind = new Remind(data.id, data.time, data.title,
					data.senderLogoUrl, data.content, data.jumpTitle,
					data.kind, data.showStyle, data.senderType,
					data.receiverType, data.senderId, data.receiverId,
					data.eventId, data.eventLogoUrl, data.transactionId,
					data.pushData, data.json, data.senderInfo, data.status);
			datas.add(remind);
		}

		return datas;
	}

	/**
	 * 查询所有未读消息数量<br/>
	 * 
	 * @return -1为出错表示.
	 */
	public int getUnReadRemindCount(String sellerId, int senderType,
			int receiverType) {
		// Bad arguments return -1, while a null result from the query below returns 0, so -1 only
		// ever marks bad arguments.
		if (sellerId == null || "".equals(sellerId.trim())) {
			Log.e(TAG,
					"in getUnReadRemindCount() sellerId = null  OR  sellerId = '' ");
			Log.e(CMTAG,
					"in "
							+ TAG
							+ " getUnReadRemindCount() sellerId = null  OR  sellerId = '' ");
			return -1;
		}

		// Unlike getAllRemind, a negative receiverType is rejected here as well.
		if (senderType < 0 || receiverType < 0) {
			Log.e(TAG,
					"in getUnReadRemindCount() senderType < 0       OR     receiverType < 0 ");
			Log.e(CMTAG,
					"in "
							+ TAG
							+ " getUnReadRemindCount() senderType < 0       OR     receiverType < 0 ");
			return -1;
		}

		QueryField queryField = new QueryField();

		// Unread is remind_status 0, per the status values documented on updateRemindStatus; there
		// is no remind_kind filter, so rows of every kind are counted, and senderType 0 counts
		// across all sender types.
		if (senderType > 0) {
			queryField.selection = "remind_senderId=? and remind_status = ? and remind_senderType = ? and remind_receiverType = ?";

			queryField.selectionArgs = new String[] { sellerId,
					String.valueOf(0), String.valueOf(senderType),
					String.valueOf(receiverType) };

		} else {
			queryField.selection = "remind_senderId=? and remind_status = ?  and remind_receiverType = ?";
			queryField.selectionArgs = new String[] { sellerId,
					String.valueOf(0), String.valueOf(receiverType) };

		}

		queryField.orderBy = "remind_time";
		// The count is the size of the full result list, so every matching row is loaded just to
		// be counted; the ordering has no effect on it.
		List<RemindDbQryResult> results = (List<RemindDbQryResult>) DBManager
				.operateTable("t_remind",
						5, queryField);
		if (results == null) {
			return 0;
		}

		return results.size();
	}

	/**
	 * 通过senderId senderType和ReceiverType更新对话状态<br/>
	 * 
	 * @param senderId
	 * @param senderType
	 * @param receiverType
	 */
	public void updateConversationStatus(String senderId, int senderType,
			int receiverType) {

		ModifyField modifyField = new ModifyField();
		// 设置要修改的字段和值
		ContentValues cv = new ContentValues();

		// Every matching row is set to status 1 (read) in one update; rows whose remind_kind is 2
		// are left as they are by the remind_kind!=? condition.
		cv.put("remind_status", 1);
		modifyField.values = cv;
		modifyField.whereClause = "remind_senderId=? and remind_senderType=? and remind_receiverType=? and remind_kind!=?";
		// String.valueOf on a null senderId gives the text "null", so the update then compares
		// against that string instead of throwing.
		modifyField.whereArgs = new String[] { String.valueOf(senderId),
				String.valueOf(senderType), String.valueOf(receiverType),
				String.valueOf(2) };

		DBManager.operateTable("t_remind",
				3, modifyField);

	}

	/**
	 * 通过id修改提醒状态<br/>
	 * 
	 * @param id
	 * @param status
	 *            已读为1未读为0
	 */
	public void updateRemindStatus(int id, int status) {

		ModifyField modifyField = new ModifyField();
		// 设置要修改的字段和值
		ContentValues cv = new ContentValues();

		// The status is written without a range check; besides 0 and 1, getAllRemind also filters
		// on status 2.
		cv.put("remind_status", status);
		modifyField.values = cv;
		modifyField.whereClause = "id=?";
		modifyField.whereArgs = new String[] { String.valueOf(id) };

		DBManager.operateTable("t_remind",
				3, modifyField);

		context.getContentResolver().notifyChange(
				RemindDBHandler.URI_TABLE_REMIND, null);

	}

	/**
	 * 
	 * 通过id修改提醒状态<br/>
	 * 
	 * @param id
	 * @param status
	 * @param kind
	 * @param showStyle
	 */
	public void updateRemindStatusStyle(int id, int status, int kind,
			int showStyle) {

		ModifyField modifyField = new ModifyField();

		ContentValues cv = new ContentValues();

		// Status, kind and show style are overwritten together in one update of the row with this
		// id.
		cv.put("remind_status", status);
		cv.put("remind_kind", kind);
		cv.put("remind_showStyle", showStyle);
		modifyField.values = cv;
		modifyField.whereClause = "id=?";
		modifyField.whereArgs = new String[] { String.valueOf(id) };

		DBManager.operateTable("t_remind",
				3, modifyField);
		context.getContentResolver().notifyChange(
				RemindDBHandler.URI_TABLE_REMIND, null);

	}

	/**
	 * 
	 * 查找所有会话senderID<br/>
	 * 
	 * @param id
	 * @param userSenderType
	 * @param receiverType
	 * @return 如果id为null或是''; 则返回null. receiverType < 0, userSenderType < 0 则返回null.
	 *         else ,返回一个 SimpleSenderInfo[]. 可能是null，也可能size大于0.
	 */
	public SimpleSenderInfo[] getAllSenderInfos(String id,
			int userSenderType, int receiverType) {
		// Keys and values are the same object, so the map acts as a set: entries found by both
		// queries are merged through SimpleSenderInfo's equals and hashCode.
		HashMap<SimpleSenderInfo, SimpleSenderInfo> map = new HashMap<SimpleSenderInfo, SimpleSenderInfo>();

		Log.i(TAG, " getAllSenderId ()   id : " + id);
		Log.i(CMTAG, " in " + TAG + " getAllSenderId ()   id : " + id);

		if (id == null || "".equals(id.trim())) {
			Log.e(TAG,
					"find a bad id in getAllSenderId() : " + id
							+ ", so just return.");
			Log.e(CMTAG, " in "
					+ TAG + " find a bad id in in " + TAG + "() : " + id
					+ ", so just return.");
			return null;
		}

		if (receiverType < 0 || userSenderType < 0) {
			Log.e(TAG,
					"receiverType < 0 || userSenderType < 0, so just return.");
			Log.e(CMTAG,
					"in " + TAG + " " + TAG
							+ "() receiverType < 0 || userSenderType < 0, so just return.");
			return null;
		}

		QueryField queryField = new QueryField();

		// First pass: rows in which id is the receiver, each contributing the other side as its
		// sender id and sender type.
		queryField.columns = new String[] { "remind_senderId",
				"remind_senderType" };
		queryField.selection = "remind_receiverId=?and remind_receiverType = ?";

		Cursor cursor;
		queryField.selectionArgs = new String[] { id,
				String.valueOf(receiverType) };

		cursor = (Cursor) DBManager.operateTable("t_remind",
				6, queryField);
		Log.d(TAG, "first cursor.getCount() = " + cursor.getCount());
		Log.d(CMTAG, "in " + TAG + " " + TAG + "() first cursor.getCount() = "
				+ cursor.getCount());

		// On an empty cursor moveToFirst returns false, so the loop is skipped and this pass adds
		// nothing.
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				SimpleSenderInfo ssi = new SimpleSenderInfo(
						cursor.getString(cursor
								.getColumnIndex("remind_senderId")),
						cursor.getInt(cursor
								.getColumnIndex("remind_senderType")));
				map.put(ssi, ssi);
				cursor.moveToNext();
			}
		}
		// The first cursor is closed here because the same variable is reused for the second
		// query.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}

		// get receiverId
		QueryField queryField2 = new QueryField();

		// Second pass: rows in which id is the sender, recording the receiver id paired with that
		// row's sender type column. E.g. a row from "u1" to "u2" of sender type 1, queried with id
		// "u1", adds ("u2", 1).
		queryField2.columns = new String[] {
				"remind_receiverId",
				"remind_senderType" };
		queryField2.selection = "remind_senderId=?and remind_receiverType = ?";

		queryField2.selectionArgs = new String[] { id,
				String.valueOf(receiverType) };
		cursor = (Cursor) DBManager.operateTable("t_remind",
				6, queryField2);
		Log.d(TAG, "second cursor.getCount() = " + cursor.getCount());
		Log.d(CMTAG,
				"in " + TAG + " " + TAG + "() second cursor.getCount() = "
						+ cursor.getCount());
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				SimpleSenderInfo ssi = new SimpleSenderInfo(
						cursor.getString(cursor
								.getColumnIndex("remind_receiverId")),
						cursor.getInt(cursor
								.getColumnIndex("remind_senderType")));
				map.put(ssi, ssi);
				cursor.moveToNext();
			}
		}

		Log.i(TAG, "map = " + map);
		Log.i(CMTAG, "in " + TAG + " " + TAG + "() map = " + map);

		SimpleSenderInfo[] ssis = null;
		// If neither pass found a row, ssis stays null, so null means both bad arguments and no
		// conversations.
		if (map.size() != 0) {
			Log.i(TAG, "map.size() = " + map.size());

			// Drops the caller's own entry (id with userSenderType) before building the array; if
			// that was the only entry the result is an empty array, not null. E.g. map {("u1",1),
			// ("u2",1)} with id "u1" and userSenderType 1 gives [("u2",1)].
			SimpleSenderInfo ssi = new SimpleSenderInfo(id, userSenderType);

			if (map.containsKey(ssi)) {
				map.remove(ssi);
			}

			if (map.values() != null) {
				ssis = map.values().toArray(new SimpleSenderInfo[0]);
			} else {
				ssis = new SimpleSenderInfo[] { ssi };
			}

		} else {
			Log.d(TAG, " map.size() == 0");
			Log.i(CMTAG, "in " + TAG + " " + TAG + "() map.size() == 0");
		}

		// Closes the second cursor, which stays open until the array has been built.
		if (cursor != null && !cursor.isClosed()) {
			cursor.close();
		}
		return ssis;
	}

	/**
	 * 
	 * 获取某一时间之后的提醒<br/>
	 * 
	 * @param time
	 */
	public List<Remind> getAllRemind(String time) {

		// This list is what every path returns, including the null-cursor and exception paths, so
		// the method never returns null.
		List<Remind> datas = new ArrayList<Remind>();

		String selection = null;
		String[] selectionArgs = null;
		// A null or empty time leaves no filter, so all reminds come back ordered by remind_time
		// ascending; otherwise the time string is bound as given and compared with remind_time by
		// the query.
		if (time != null && !time.isEmpty()) {
			selection = "remind_time>=?";
			selectionArgs = new String[] { time };
		}

		QueryField queryField = new QueryField();
		queryField.selection = selection;
		queryField.selectionArgs = selectionArgs;

		queryField.orderBy = "remind_time";

		Cursor cursor = (Cursor) DBManager.operateTable(
				"t_remind",
				6, queryField);
		if (cursor == null) {
			return datas;
		}

		try {
			// An empty cursor returns the empty list here, and the finally block still closes the
			// cursor on this early return.
			if (!cursor.moveToFirst()) {
				return datas;
			}
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				// Each column is found by name and read with getInt or getString to match the
				// Remind constructor's parameter order, the same order used for the
				// RemindDbQryResult copies above.
				Remind remind = new Remind(cursor.getInt(cursor
						.getColumnIndex("id")),
						cursor.getString(cursor
								.getColumnIndex("remind_time")),
						cursor.getString(cursor
								.getColumnIndex("remind_title")),
						cursor.getString(cursor
								.getColumnIndex("remind_senderLogoUrl")),
						cursor.getString(cursor
								.getColumnIndex("remind_content")),
						cursor.getString(cursor
								.getColumnIndex("remind_jumpTitle")),
						cursor.getInt(cursor
								.getColumnIndex("remind_kind")),
						cursor.getInt(cursor
								.getColumnIndex("remind_showStyle")),
						cursor.getInt(cursor
								.getColumnIndex("remind_senderType")),
						cursor.getInt(cursor
								.getColumnIndex("remind_receiverType")),
						cursor.getString(cursor
								.getColumnIndex("remind_senderId")),
						cursor.getString(cursor
								.getColumnIndex("remind_receiverId")),
						cursor.getInt(cursor
								.getColumnIndex("remind_eventId")),
						cursor.getString(cursor
								.getColumnIndex("remind_eventLogoUrl")),
						cursor.getString(cursor
								.getColumnIndex("remind_transactionId")),
						cursor.getString(cursor
								.getColumnIndex("remind_pushData")),
						cursor.getString(cursor
								.getColumnIndex("remind_json")),
						cursor.getString(cursor
								.getColumnIndex("remind_senderInfo")),
						cursor.getInt(cursor
								.getColumnIndex("remind_status")));

				datas.add(remind);
				cursor.moveToNext();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}

		return datas;
	}
	
	public Remind getLastRemind() {
		QueryField queryField = new QueryField();
		queryField.selection = null;
		queryField.selectionArgs = null;
		// Sorting by remind_time descending puts the newest remind first for the single-row query;
		// null is returned when no result comes back.
		queryField.orderBy = "remind_time DESC ";
		
		RemindDbQryResult data = (RemindDbQryResult)DBManager.operateTable("t_remind", 4, queryField);
		if (data == null) {
			return null;
		}
		Remind remind = new Remind(data.id, data.time, data.title,
				data.senderLogoUrl, data.content, data.jumpTitle, data.kind,
				data.showStyle, data.senderType, data.receiverType,
				data.senderId, data.receiverId, data.eventId, data.eventLogoUrl,
				data.transactionId, data.pushData, data.json, data.senderInfo,
				data.status);
		
		return remind;
		
	}

}
