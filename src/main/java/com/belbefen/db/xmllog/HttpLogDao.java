/*
 * Saves request-name and result pairs in the t_httplog table of the database returned by
 * DBManager, reads them back with the highest id first, and deletes them all. The constructor
 * creates the table if it is absent. Each method returns quietly when no database was obtained.
 */
package com.belbefen.db.xmllog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belbefen.db.util.DBManager;

import java.util.ArrayList;
import java.util.List;

public class HttpLogDao {
	private SQLiteDatabase mDbStore;
	public static final String TABLE_NAME= "t_httplog";
    public static final String ID= "id";
    public static final String REQ_NAME = "reqName";
    public static final String RESULT = "result";    
    public static final String SQL_CREATETABLE = "create table if not exists "+TABLE_NAME+
    		"("+ID+" integer primary key,"
    		   +REQ_NAME+" varchar(50),"
    		   +RESULT+" text)";
    
    
    /**
     * The database comes from DBManager, not from the context argument, and the table is created
     * only when a database was returned.
     */
    public HttpLogDao(Context context){
    	mDbStore = DBManager.getDBInstance();
    	if( null != mDbStore )
			mDbStore.execSQL(SQL_CREATETABLE);    	
    }
    
    /**
     * The id column is left out, so SQLite assigns it; a null param or a missing database inserts
     * nothing.
     */
    public void saveLog(HttpLogInfo param){
    	if( null == mDbStore 
    			|| null == param) return;
		ContentValues values= new ContentValues();
		values.put(REQ_NAME, param.getReqName());
		values.put(RESULT, param.getResult());
		mDbStore.insert(TABLE_NAME, null, values);
    }
    
    public List<HttpLogInfo> getLogInfos(){
    	List<HttpLogInfo> list = new ArrayList<HttpLogInfo>();
    	HttpLogInfo log;
    	if( null == mDbStore ) return list;
    	// Ordering by id descending puts the highest ids, normally the latest inserts, first; an
    	// empty table gives an empty list, not null.
    	Cursor cursor = mDbStore.query(TABLE_NAME, null, null, 
				null, null, null, "id desc");
		try {
			if (cursor != null && cursor.moveToFirst()) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					log = new HttpLogInfo(cursor.getString(cursor
							.getColumnIndex(REQ_NAME)),cursor.getString(cursor
									.getColumnIndex(RESULT)));
					list.add(log);
					cursor.moveToNext();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The cursor is closed even when reading a row throws, and rows read before the throw
			// stay in the returned list.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
    	return list;
    }
    
    public void deleteAllLog(){
    	 if( null == mDbStore ) return;
    	 mDbStore.delete(TABLE_NAME, null, null);
    }
}
