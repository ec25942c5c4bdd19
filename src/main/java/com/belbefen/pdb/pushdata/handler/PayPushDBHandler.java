/*
 * Maps each row of a push-data cursor to a PayPushDbQueryResult, reading id as an int and event
 * id, event data and remind id as strings. queryResult is not supported and always returns null.
 */
package com.belbefen.pdb.pushdata.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.pdb.pushdata.result.PayPushDbQueryResult;

import java.util.ArrayList;
import java.util.List;

public class PayPushDBHandler extends DBInterfBaseHandler {
    public static final String TABLE_NAME = "t_pushdata";
    public static final String ID = "id";
    public static final String DATA_EVENT_ID = "event_id";
    public static final String DATA_DATA = "event_data";
    public static final String DATE_REMINDID = "event_remindId";

    @Override
    public Object queryResult(Cursor cur) {
        return null;
    }

    @Override
    public Object queryBackListResult(Cursor cursor) {
        List<PayPushDbQueryResult> list = new ArrayList<PayPushDbQueryResult>();
        try {
            // A null or empty cursor yields an empty list rather than null.
            if (cursor != null && cursor.moveToFirst()) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    PayPushDbQueryResult pi = new PayPushDbQueryResult(cursor.getInt(cursor
                            .getColumnIndex(ID)), cursor.getString(cursor.getColumnIndex(DATA_EVENT_ID)), cursor.getString(cursor.getColumnIndex(DATA_DATA)), cursor.getString(cursor.getColumnIndex(DATE_REMINDID)));
                    list.add(pi);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Errors are only printed, and any rows built before the failure are still returned.
            e.printStackTrace();
        } finally {
            // The cursor passed in is closed here in every case, so callers must not read from it
            // afterwards.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }
}
