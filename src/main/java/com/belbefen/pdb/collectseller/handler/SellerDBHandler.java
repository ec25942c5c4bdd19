/*
 * Turns rows of the t_collectSeller table into SellerDbQueryResult objects by reading six string
 * columns. It follows the same pattern as the bill handler: one object from the first row, or one
 * object per row. The cursor is closed in finally, and exceptions are printed rather than thrown.
 */
package com.belbefen.pdb.collectseller.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.pdb.collectseller.result.SellerDbQueryResult;

import java.util.ArrayList;
import java.util.List;

public class SellerDBHandler extends DBInterfBaseHandler {

	// 表名
	public static final String TABLE_NAME = "t_collectSeller";
	public static final String ID = "id";
	/**
	 * These six names are read in this order as the SellerDbQueryResult constructor arguments; ID
	 * is not read by either method.
	 */
	public static final String SELLER_NUMBER="seller_number";
	public static final String SELLER_NAME="seller_name";
	public static final String SELLER_DESCIBE="seller_describe";
	public static final String SELLER_PHONE="seller_phone";
	public static final String SELLER_ADDRESS="seller_address";
	public static final String SELLER_LOGO="seller_logo";
	
	
	/**
	 * Only the first row is mapped; the result is null when the cursor is null or empty, or when a
	 * read throws.
	 */
	@Override
	public Object queryResult(Cursor cursor) {
		SellerDbQueryResult qr = null;
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					qr = new SellerDbQueryResult(cursor.getString(cursor.getColumnIndex(SELLER_NUMBER)), 
							cursor.getString(cursor.getColumnIndex(SELLER_NAME)), 
							cursor.getString(cursor.getColumnIndex(SELLER_DESCIBE)), 
							cursor.getString(cursor.getColumnIndex(SELLER_PHONE)), 
							cursor.getString(cursor.getColumnIndex(SELLER_ADDRESS)), 
							cursor.getString(cursor.getColumnIndex(SELLER_LOGO)));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// 关闭cursor
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return qr;
	}

	@Override
	public Object queryBackListResult(Cursor cursor) {

		// Created before the try, so callers get an empty list instead of null when there are no
		// rows.
		List<SellerDbQueryResult> sellers = new ArrayList<SellerDbQueryResult>();

		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					while (!cursor.isAfterLast()) {
						SellerDbQueryResult seller = new SellerDbQueryResult(cursor.getString(cursor.getColumnIndex(SELLER_NUMBER)), 
								cursor.getString(cursor.getColumnIndex(SELLER_NAME)), 
								cursor.getString(cursor.getColumnIndex(SELLER_DESCIBE)), 
								cursor.getString(cursor.getColumnIndex(SELLER_PHONE)), 
								cursor.getString(cursor.getColumnIndex(SELLER_ADDRESS)), 
								cursor.getString(cursor.getColumnIndex(SELLER_LOGO)));
						sellers.add(seller);
						// The loop ends once this move steps past the last row and isAfterLast
						// becomes true.
						cursor.moveToNext();
					}
				}	
			}
			} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closed whatever happened above, so the cursor passed in is spent after this call.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

		}
		return sellers;
	}

}
