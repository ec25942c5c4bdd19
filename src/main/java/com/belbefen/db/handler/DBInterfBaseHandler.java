/*
 * Runs one CRUD request against a given SQLiteDatabase: operate picks a private method by the
 * OPERATE_* code, and each method casts the Field to the matching subclass and calls the
 * SQLiteDatabase method with its fields. The single-object and list queries pass the cursor to the
 * abstract queryResult or queryBackListResult, which subclasses implement to turn rows into
 * objects, and close it afterwards. The cursor query returns it open. DBManager creates a subclass
 * by reflection on each call.
 */
package com.belbefen.db.handler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belbefen.db.constant.DBConstant;
import com.belbefen.db.param.DeleteField;
import com.belbefen.db.param.Field;
import com.belbefen.db.param.InsertField;
import com.belbefen.db.param.ModifyField;
import com.belbefen.db.param.QueryField;

/** 数据库操作的Handler 。对数据库的表的增删改成查等操作，由此handler进行区分，然后再进行进一步的差别处理
 *  */
public abstract class DBInterfBaseHandler {

	/** 对数据库的所有操作的CRUD
	 * @param tableName  操作的表名
	 * @param operate 操作索引
	 * @param params  操作传递的参数
	 * @param database 数据库
	 * @return	操作的结果(插入返回long类型的处理结果，删除、修改返回int类型的处理结果）
	 */
	public Object operate(String tableName, 
						int operate,
						Field params,
						SQLiteDatabase database){
		// Insert gives a Long row id, delete and modify give an Integer row count, the object
		// queries give whatever the subclass returns and the cursor query gives an open Cursor. An
		// unknown code is only logged and gives null.
		Object object = null;
		if(operate == DBConstant.OPERATE_INSERT){	//插入数据库
			object = insert(tableName, params, database);
		}
		else if(operate == DBConstant.OPERATE_DELETE){	//删除数据库
			object = delete(tableName, params, database);
		}
		else if(operate == DBConstant.OPERATE_MODIFY){	//修改数据库
			object = modify(tableName, params, database);
		}
		else if(operate == DBConstant.OPERATE_QUERY_BACK_ONE){		//查询单个数据
			object = query(tableName, params, database);
		}
		else if(operate == DBConstant.OPERATE_QUERY_BACK_LIST){		//查询list数据
			object = queryList(tableName, params, database);
		}
		else if(operate == DBConstant.OPERATE_QUERY_BACK_CURSOR){		//查询返回cursor
			object = queryBackCursor(tableName, params, database);
		}
		else{
			Log.d(DBConstant.TAG, "没有找到相应索引的操作  当前操作索引是：" + operate);
		}
		return object;
	}
	
	private long insert(String tableName,
						Object params, 
						SQLiteDatabase database){
		long insertId = -1;
		// params must be an InsertField; any other Field makes this cast throw ClassCastException,
		// and the same holds for each method's cast.
		InsertField insertParam = (InsertField)params;
		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
		insertId = database.insert(tableName, null, insertParam.values);
		Log.d(DBConstant.TAG, getClass().toString() + "----> 插入id="+insertId);
		return insertId;
	}

	private int delete(String tableName, 
						Object params, 
						SQLiteDatabase database){
		int deleteCount = -1;
		DeleteField deleteParam = (DeleteField)params;
		// A null whereClause deletes every row; the result is the number of rows removed.
		deleteCount = database.delete(tableName, 
									  deleteParam.whereClause, 
									  deleteParam.whereArgs);
		Log.d(DBConstant.TAG, getClass().toString() + "----> 删除总数="+deleteCount);
		return deleteCount;
	}
	
	private int modify(String tableName, 
						Object params, 
						SQLiteDatabase database){
		
		int modifyCount = -1;
		ModifyField modifyParam = (ModifyField)params;
		// Returns the number of rows changed; a null whereClause updates every row.
		modifyCount = database.update(tableName, 
									  modifyParam.values, 
									  modifyParam.whereClause, 
									  modifyParam.whereArgs);
		Log.d(DBConstant.TAG, getClass().toString() + "----> 修改id="+modifyCount);
		return modifyCount;
	}

	private Object query(String tableName, 
						Object params, 
						SQLiteDatabase database){
		Object object = null;
		//查询返回一条数据
		QueryField queryParam = (QueryField)params;
		Cursor cursor = null;
		// Query arguments go straight into SQLiteDatabase.query; nulls mean all columns, no
		// filter, no grouping and the default order.
		cursor = database.query(tableName, 
							    queryParam.columns, 
							    queryParam.selection,
							    queryParam.selectionArgs, 
							    queryParam.groupBy, 
							    queryParam.having, 
							    queryParam.orderBy);
		// The cursor is closed in finally, so queryResult must copy the data out before returning.
		// Any exception from queryResult is logged, and null is returned.
		try {
			object = queryResult(cursor);
		} catch (Exception e) {
			Log.e(DBConstant.TAG, getClass().toString() + "----> 查询单个数据失败", e);
		} finally{
			// The isClosed check tolerates a subclass that has already closed the cursor itself.
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		Log.d(DBConstant.TAG, getClass().toString() + "----> 查询单个数据");
		return object;
	}
	
	private Object queryList(String tableName, 
						Object params, 
						SQLiteDatabase database){
		Object object = null;
		//查询返回多条数据
		QueryField queryParam = (QueryField)params;
		Cursor cursor = null;
		cursor = database.query(tableName, 
							    queryParam.columns, 
							    queryParam.selection,
							    queryParam.selectionArgs, 
							    queryParam.groupBy, 
							    queryParam.having, 
							    queryParam.orderBy);
		try {
			// Same flow as query: a failure is logged and gives null, and the cursor is closed
			// even when queryBackListResult throws.
			object = queryBackListResult(cursor);
		} catch (Exception e) {
			Log.e(DBConstant.TAG, getClass().toString() + "----> 查询多个数据失败", e);
		} finally{
			if(cursor != null && !cursor.isClosed()){
				cursor.close();
			}
		}
		Log.d(DBConstant.TAG, getClass().toString() + "----> 查询多个数据");
		return object;
	}
	
	/**
	 * The cursor is handed back open and is not closed here; whoever receives it must close it.
	 */
	private Object queryBackCursor(String tableName, 
			Object params, 
			SQLiteDatabase database){
		Object object = null;
		//查询返回cursor
		QueryField queryParam = (QueryField)params;
		Cursor cursor = null;
		cursor = database.query(tableName, 
						queryParam.columns, 
						queryParam.selection,
						queryParam.selectionArgs, 
						queryParam.groupBy, 
						queryParam.having, 
						queryParam.orderBy);
		object = cursor;
		Log.d(DBConstant.TAG, getClass().toString() + "----> 查询cursor=" + cursor);
		return object;
	}
	
	/**
	 * 对查询单个结果的结果集的处理
	 */
	public abstract Object queryResult(Cursor cursor);
	
	/**
	 * 对返回list的多个对象的结果集的处理
	 */
	public abstract Object queryBackListResult(Cursor cursor);
	
}
