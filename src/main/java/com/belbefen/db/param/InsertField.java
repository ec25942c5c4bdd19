/*
 * Column values that the handler passes to SQLiteDatabase.insert.
 */
package com.belbefen.db.param;

import android.content.ContentValues;

public class InsertField extends Field {

	/**
	 * 插入的数据
	 */
	public ContentValues values;
	
}
