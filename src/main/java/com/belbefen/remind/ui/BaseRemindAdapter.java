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

	private boolean mBusy = false;

	public boolean getFlagBusy() {
		return mBusy;
	}

	public void setFlagBusy(boolean busy) {
		mBusy = busy;
	}

	/**
	 * Each new adapter re-initialises the shared ImageLoader singleton. This clears its memory
	 * cache and pending url-to-view lists, so creating one adapter drops bitmaps that other live
	 * adapters rely on.
	 */
	public BaseRemindAdapter() {
		super();
		mImageLoader = ImageLoader.getInstance();
		mImageLoader.initImageLoader();
	}

	private ImageLoader mImageLoader;

	protected ImageLoader getImageLoader() {
		return mImageLoader;
	}

	/**
	 * These four BaseAdapter methods only log under two tags and return empty values. Every
	 * subclass must override all of them.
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
