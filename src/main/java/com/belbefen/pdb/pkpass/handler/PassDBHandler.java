/*
 * Turns rows of the t_pkpass table into PkpassDbQueryResult objects by creating an empty result
 * and calling one setter per column. The id, type and browse state are read as ints and the rest
 * as strings. queryResult maps the first row and queryBackListResult maps every row. Both close
 * the cursor in finally and print exceptions without rethrowing them.
 */
package com.belbefen.pdb.pkpass.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.pdb.pkpass.result.PkpassDbQueryResult;

import java.util.ArrayList;
import java.util.List;

public class PassDBHandler extends DBInterfBaseHandler {

	// 表名
	public static final String TABLE_NAME = "t_pkpass";
	// I D
	public static final String ID = "id";
	// 通票类型
	public static final String PASS_TYPE = "pass_type";
	//通票流水号
	public static final String PASS_SERIALNUMBER = "pass_serialnumber";
	//通票商户名
	public static final String PASS_SELLER_NAME ="pass_sellerName";
	//通票解压路径
	public static final String PASS_UNZIP_PATH = "pass_unzippath";
	//通票zip下载路径
	public static final String PASS_ZIP_PATH = "pass_zippath";
	//通票浏览状态
	public static final String PASS_BROWSE_STATE = "pass_browse_state";
	
	/**
	 * Unlike the bill and seller handlers, this one also reads the ID column, into passId.
	 */
	@Override
	public Object queryResult(Cursor cursor) {
		// 定义一个返回的结果对象
		PkpassDbQueryResult pkpass = null;
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					// The object is assigned before the setters run, so a read that throws
					// part-way returns a partly filled object instead of null.
					pkpass = new PkpassDbQueryResult();
					pkpass.setPassId(cursor.getInt(cursor.
							getColumnIndex(ID)));
					pkpass.setPassType(cursor.getInt(cursor.
							getColumnIndex(PASS_TYPE)));
					
					pkpass.setPassSerialnumber(cursor.getString(cursor.
							getColumnIndex(PASS_SERIALNUMBER)));
					
					pkpass.setPassSellerName(cursor.getString(cursor.
							getColumnIndex(PASS_SELLER_NAME)));
					
					pkpass.setPassUnzipPath(cursor.getString(cursor.
							getColumnIndex(PASS_UNZIP_PATH)));
					
					pkpass.setPassZipPath(cursor.getString(cursor.
							getColumnIndex(PASS_ZIP_PATH)));
					
					pkpass.setPassBrowseState(cursor.getInt(cursor.
							getColumnIndex(PASS_BROWSE_STATE)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return pkpass;
	}

	@Override
	public Object queryBackListResult(Cursor cursor) {
		// 定义一个返回的结果对象
		List<PkpassDbQueryResult> pkpassList = new ArrayList<PkpassDbQueryResult>();
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					cursor.moveToFirst();
					// The loop advances with moveToNext at the end of each pass and stops once it
					// is past the last row.
					while (!cursor.isAfterLast()) {
						//创建一个通票结果
						PkpassDbQueryResult pkpass = new PkpassDbQueryResult();
					
						pkpass.setPassId(cursor.getInt(cursor.
								getColumnIndex(ID)));
						pkpass.setPassType(cursor.getInt(cursor.
								getColumnIndex(PASS_TYPE)));
						pkpass.setPassSerialnumber(cursor.getString(cursor.
								getColumnIndex(PASS_SERIALNUMBER)));
						pkpass.setPassSellerName(cursor.getString(cursor.
								getColumnIndex(PASS_SELLER_NAME)));
						pkpass.setPassUnzipPath(cursor.getString(cursor.
								getColumnIndex(PASS_UNZIP_PATH)));
						pkpass.setPassZipPath(cursor.getString(cursor.
								getColumnIndex(PASS_ZIP_PATH)));
						pkpass.setPassBrowseState(cursor.getInt(cursor.
								getColumnIndex(PASS_BROWSE_STATE)));
						//将通票放入通票list结果集
						pkpassList.add(pkpass);
						cursor.moveToNext();
					}
				}
			}
		} catch (Exception e) {
			// A row that fails part-way is not added, because add comes after all its setters;
			// rows added earlier are still returned.
			e.printStackTrace();
		} finally {
			
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return pkpassList;
	}

}
