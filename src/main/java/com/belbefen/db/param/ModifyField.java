/*
 * New values, plus a where clause and arguments selecting the rows to update.
 */
package com.belbefen.db.param;

import android.content.ContentValues;

public class ModifyField extends Field {
	
	/**
	 * 修改的where
	 */
	public String whereClause;
	
	
	/**
	 * 修改的whereArgs
	 */
	public String[] whereArgs;
	
	
	/**
	 * 修改的内容
	 */
	public ContentValues values;
}
