/*
 * Base adapter that list adapters extend: every instance shares one ImageLoader and carries a busy
 * flag for subclasses and callers to use. The four BaseAdapter methods here only log an error
 * under two tags and return 0 or null, so a subclass must override them before the adapter is
 * given to a list.
 */
package com.belbefen.remind.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.belbefen.remind.util.image.ImageLoader;

/**
 * 各adapter的基类
 */
public class BaseRemindAdapter extends BaseAdapter {
	private final String TAG = "BaseRemindAdapter";
	private final String CMTAG = "CMTAG";

	/**
	 * Only stored here; its meaning comes from whoever sets it and reads it back through
	 * getFlagBusy.
	 */
	private boolean mBusy = false;

	public boolean getFlagBusy() {
		return mBusy;
	}

	public void setFlagBusy(boolean busy) {
		mBusy = busy;
	}

	/**
	 * Static, so the guard spans every adapter instance; it is read and written only inside the
	 * class lock in the constructor.
	 */
	private static boolean sImageLoaderInited = false;

	/**
	 * The shared ImageLoader singleton is initialised only by the first adapter, so later
	 * adapters keep the memory cache and pending url-to-view lists that live adapters rely on.
	 */
	public BaseRemindAdapter() {
		super();
		mImageLoader = ImageLoader.getInstance();
		// The class-level lock makes the check-then-set atomic, so two adapters built on different
		// threads cannot both call initImageLoader, which clears all of the loader's maps.
		synchronized (BaseRemindAdapter.class) {
			if (!sImageLoaderInited) {
				mImageLoader.initImageLoader();
				sImageLoaderInited = true;
			}
		}
	}

	private ImageLoader mImageLoader;

	protected ImageLoader getImageLoader() {
		return mImageLoader;
	}

	/**
	 * Placeholder: an adapter that does not override this reports zero rows.
	 */
	public int getCount() {
		Log.e(TAG, "BaseRemindAdapter do nothing , override me before call me.");
		Log.e(CMTAG, "BaseRemindAdapter do nothing , override me before call me.");
		return 0;
	}

	public Object getItem(int position) {
		Log.e(TAG, "BaseRemindAdapter do nothing , override me before call me.");
		Log.e(CMTAG, "BaseRemindAdapter do nothing , override me before call me.");
		return null;
	}

	public long getItemId(int position) {
		Log.e(TAG, "BaseRemindAdapter do nothing , override me before call me.");
		Log.e(CMTAG, "BaseRemindAdapter do nothing , override me before call me.");
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		Log.e(TAG, "BaseRemindAdapter do nothing , override me before call me.");
		Log.e(CMTAG, "BaseRemindAdapter do nothing , override me before call me.");
		return null;
	}

}
