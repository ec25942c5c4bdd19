package com.belbefen.remind.logic;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

/**
 * 观察数据库作变化，每当数据库发生变化时回调
 * 
 * action: if be notified , should requery data ,and notify UI change if necessary
 */
public class CursorObserver extends ContentObserver {

	private IDataChangeListener listener;
	private String tag;
	
	/**
	 * Creates a ContentObserver
	 * @param handler The handler to run onChange(boolean) on, or null 
	 * 					if none
	 */
	public CursorObserver(Handler handler, IDataChangeListener listener , String tag) {
		// With a null handler, onChange runs directly on the thread that delivers the notification
		// instead of being posted to a handler.
		super(handler);
		this.tag = tag;
		// A null listener is only logged. The observer can still be registered, but each change
		// then just logs an error.
		if (listener == null) {
			Log.e("CursorObserver"," in " + tag + " CursorObserver CursorObserver() listener is null.");
			Log.e("CMTAG"," in " + tag + " CursorObserver CursorObserver() listener is null.");
		} else {
			this.listener = listener;
		}
	}
	

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		Log.i("CursorObserver"," in " + tag + "  CursorObserver onChange() watch data changed ! ");
		Log.i("CMTAG"," in  " + tag + " CursorObserver onChange() watch data changed ! ");
		if (listener != null) {
			listener.onDataChange();
		} else {
			Log.e("CursorObserver"," in " + tag + "  CursorObserver onChange() listener is null.");
			Log.e("CMTAG"," in  " + tag + " CursorObserver onChange() listener is null,  so won't call back it .");
		}
		
	}

}
