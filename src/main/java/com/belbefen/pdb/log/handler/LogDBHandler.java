/*
 * Declares the column names of the t_logRecord table; neither query method reads the cursor, and
 * both return null.
 */
package com.belbefen.pdb.log.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;

public class LogDBHandler  extends DBInterfBaseHandler{

	// 表名
	public static final String TABLE_NAME = "t_logRecord";

	public static final String LOG_ID = "log_id";

	public static final String LOG_DATE = "log_date";
	
	public static final String LOG_LEVEL = "log_level";

	public static final String LOG_IMEI = "log_imei";
	
	public static final String LOG_MODULE = "log_module";
	
	public static final String LOG_OPERATE = "log_operate";
	
	public static final String LOG_INTENT = "log_intent";
	
	public static final String LOG_MSG = "log_msg";
	
	@Override
	public Object queryResult(Cursor cursor) {
		// Unlike the other handlers, this method does not close the cursor, so it stays open for
		// the caller.
		return null;
	}

	@Override
	public Object queryBackListResult(Cursor cursor) {
		return null;
	}

}
