/*
 * Query arguments, passed unchanged to SQLiteDatabase.query by all three query operations.
 */
package com.belbefen.db.param;

public class QueryField extends Field {
	
	public String selection;
	
	public String[] columns;
	
	public String[] selectionArgs;
	
	public String groupBy;
	
	public String having;
	
	public String orderBy;
	
}
