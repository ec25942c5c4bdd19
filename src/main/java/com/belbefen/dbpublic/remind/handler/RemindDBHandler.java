/*
 * Turns rows of the t_remind table, reached through URI_TABLE_REMIND, into RemindDbQryResult
 * objects for the two DBInterfBaseHandler query callbacks. Both callbacks share the private read
 * helper, which copies the current cursor row column by column. queryResult returns only the first
 * row, or null when there is none. queryBackListResult walks every row into a list, which is empty
 * rather than null when there are no rows.
 */
package com.belbefen.dbpublic.remind.handler;

import android.database.Cursor;
import android.net.Uri;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.dbpublic.remind.result.RemindDbQryResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 把t_remind的游标行转成RemindDbQryResult
 */
public class RemindDBHandler extends DBInterfBaseHandler {

	public static final String TABLE_NAME = "t_remind";
	public static final Uri URI_TABLE_REMIND = Uri.parse("sqlite://com.belbefen.paytag/" + TABLE_NAME);

	/**
	 * Reads whichever row the cursor is on, so the caller must position it first. Each column
	 * index is looked up by name, so the column order of the query does not matter. Integer
	 * columns fill int fields and all others fill String fields.
	 */
	private static RemindDbQryResult read(Cursor c) {
		RemindDbQryResult r = new RemindDbQryResult();
		r.id = c.getInt(c.getColumnIndex("id"));
		r.time = c.getString(c.getColumnIndex("remind_time"));
		r.title = c.getString(c.getColumnIndex("remind_title"));
		r.senderLogoUrl = c.getString(c.getColumnIndex("remind_senderLogoUrl"));
		r.content = c.getString(c.getColumnIndex("remind_content"));
		r.jumpTitle = c.getString(c.getColumnIndex("remind_jumpTitle"));
		r.kind = c.getInt(c.getColumnIndex("remind_kind"));
		r.showStyle = c.getInt(c.getColumnIndex("remind_showStyle"));
		r.senderType = c.getInt(c.getColumnIndex("remind_senderType"));
		r.receiverType = c.getInt(c.getColumnIndex("remind_receiverType"));
		r.senderId = c.getString(c.getColumnIndex("remind_senderId"));
		r.receiverId = c.getString(c.getColumnIndex("remind_receiverId"));
		r.eventId = c.getInt(c.getColumnIndex("remind_eventId"));
		r.eventLogoUrl = c.getString(c.getColumnIndex("remind_eventLogoUrl"));
		r.transactionId = c.getString(c.getColumnIndex("remind_transactionId"));
		r.pushData = c.getString(c.getColumnIndex("remind_pushData"));
		r.json = c.getString(c.getColumnIndex("remind_json"));
		r.senderInfo = c.getString(c.getColumnIndex("remind_senderInfo"));
		r.status = c.getInt(c.getColumnIndex("remind_status"));
		return r;
	}

	@Override
	public Object queryResult(Cursor cursor) {
		RemindDbQryResult data = null;
		// moveToFirst returns false on an empty cursor, so both an empty result and a null cursor
		// give null.
		if (cursor != null && cursor.moveToFirst()) {
			data = read(cursor);
		}
		return data;
	}

	@Override
	public Object queryBackListResult(Cursor cursor) {
		List<RemindDbQryResult> datas = new ArrayList<RemindDbQryResult>();
		// The loop stops once moveToNext steps past the last row; a cursor with 3 rows gives a
		// list of 3.
		if (cursor != null && cursor.moveToFirst()) {
			while (!cursor.isAfterLast()) {
				datas.add(read(cursor));
				cursor.moveToNext();
			}
		}
		return datas;
	}
}
