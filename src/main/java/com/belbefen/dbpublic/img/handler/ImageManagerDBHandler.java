/*
 * Maps rows of the image cache table to ImgQryDbResult objects. The table and column constants are
 * shared with ImageDownloadHelper, and the two overrides turn a cursor into either one result or a
 * list of results.
 */
package com.belbefen.dbpublic.img.handler;

import android.database.Cursor;

import com.belbefen.db.handler.DBInterfBaseHandler;
import com.belbefen.dbpublic.img.result.ImgQryDbResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片缓存handler
 */
public class ImageManagerDBHandler extends DBInterfBaseHandler {

	/**
	 * Table and column names shared with ImageDownloadHelper, which builds all of its selections,
	 * where clauses and content values from them.
	 */
	public static final String TABLE_NAME = "t_imgManager";
	public static final String ID = "id";
	public static final String IMG_URL = "img_url";
	public static final String IMG_SAVEPATH = "img_savePath";

	/**
	 * Builds an ImgQryDbResult from the first row only. It returns null for a null or empty
	 * cursor, or when reading a column throws. The cursor is closed here in every case, so the
	 * caller must not use it afterwards.
	 */
	@Override
	public Object queryResult(Cursor cursor) {
		 try {
	            if (cursor != null) {
	                if (cursor.moveToFirst()) {
	                	ImgQryDbResult result = new ImgQryDbResult(
									cursor.getInt(cursor.getColumnIndex(ID)),
									cursor.getString(cursor.getColumnIndex(IMG_URL)),
									cursor.getString(cursor.getColumnIndex(IMG_SAVEPATH)));
	                    return result;
	                }
	            }
	        } catch (Exception e) {
	            e.printStackTrace();
	        } finally {
	            if (cursor != null && !cursor.isClosed()) {
	                cursor.close();
	            }
	        }
	        return null;
	}

	/**
	 * Returns a list, never null, that holds at most the first row. An empty or null cursor gives
	 * an empty list, and the cursor is closed as in queryResult.
	 */
	@Override
	public Object queryBackListResult(Cursor cursor) {
		List<ImgQryDbResult> results = new ArrayList<ImgQryDbResult>();
		try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                	ImgQryDbResult result = new ImgQryDbResult(
									cursor.getInt(cursor.getColumnIndex(ID)),
									cursor.getString(cursor.getColumnIndex(IMG_URL)),
									cursor.getString(cursor.getColumnIndex(IMG_SAVEPATH)));
                    results.add(result);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
		
		return results;
	}
	
}
