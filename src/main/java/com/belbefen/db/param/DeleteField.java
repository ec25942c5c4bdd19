/*
 * Where clause and its arguments, passed to SQLiteDatabase.delete.
 */
package com.belbefen.db.param;

public class DeleteField extends Field {

	public String whereClause;
	
	public String[] whereArgs;
	
}
