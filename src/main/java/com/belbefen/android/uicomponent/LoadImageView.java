/*
 * An ImageView that shows the bitmap for a URL. It takes the bitmap from a cache when a usable one
 * is there; otherwise it shows a default drawable while a background thread loads it. setImageUrl
 * checks the shared ImageManager and starts an ImageLoadThread on a miss, while
 * setImageUrlFromCache checks a caller-supplied map of soft references and starts an
 * ImageCacheLoadThread. A loading flag allows one thread at a time, and static accessors give
 * other classes the URL, cache, handler, helper and a flag reset.
 */
package com.belbefen.android.uicomponent;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import com.belbefen.dbpublic.img.util.ImageDownloadHelper;
import com.belbefen.dbpublic.img.util.ImageManager;

import java.lang.ref.SoftReference;
import java.util.Map;

import unnamed.ImageCacheLoadThread;
import unnamed.ImageLoadThread;
import unnamed.LoadImageHandler;

public class LoadImageView extends ImageView {
	private String TAG = "LoadImageView";
	private int defaultResId;
	private String currentUrl;
	/**
	 * Set to true when a thread starts and cleared only through resetLoading. While it is true,
	 * new requests update currentUrl and show the default image but start no thread.
	 */
	private boolean loading = false;
	private ImageDownloadHelper imageDownloadHelper = new ImageDownloadHelper();

	private Handler handler = new LoadImageHandler(this);
	private Map bitmapCache = null;

	public LoadImageView(Context context) {
		super(context);
	}

	public LoadImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void fetchImage(String url) {
		setImageResource(defaultResId);
		if (!loading) {
			loading = true;
			Thread thread = new ImageCacheLoadThread(this, url);
			thread.start();
		}
	}

	private void downloadImage(String url) {
		setImageResource(defaultResId);
		if (!loading) {
			loading = true;
			Thread thread = new ImageLoadThread(this, url);
			thread.start();
		}
	}

	public final void setImageUrl(String imgUrl, int defResId) {
		Log.d(TAG, "整个程序的内存总数 :" + Runtime.getRuntime().totalMemory()
				+ "\n可用内存总数 : " + Runtime.getRuntime().freeMemory()
				+ "\n最大内存量 : " + Runtime.getRuntime().maxMemory()
				+ "\n-------------------------------------");
		this.defaultResId = defResId;
		this.currentUrl = imgUrl;
		if (ImageManager.imageManager.getImageBitmap(currentUrl) != null
				&& !ImageManager.imageManager.getImageBitmap(currentUrl)
						.isRecycled()) {
			Log.d(TAG,
					"ImageManager.imageManager.getImageBitmap(currentUrl) != null");
			setImageBitmap(ImageManager.imageManager
					.getImageBitmap(currentUrl));
		} else {
			Log.d(TAG,
					"ImageManager.imageManager.getImageBitmap(currentUrl) == null");
			downloadImage(currentUrl);
		}
	}

	public final void setBitmapCache(Map cache) {
		this.bitmapCache = cache;
	}

	/**
	 * setBitmapCache must be called first, because a null bitmapCache makes the get below throw.
	 */
	public final void setImageUrlFromCache(String imgUrl, int defResId) {
		Log.d(TAG, "整个程序的内存总数 :" + Runtime.getRuntime().totalMemory()
				+ "\n可用内存总数 : " + Runtime.getRuntime().freeMemory()
				+ "\n最大内存量 : " + Runtime.getRuntime().maxMemory()
				+ "\n-------------------------------------");
		this.defaultResId = defResId;
		this.currentUrl = imgUrl;
		SoftReference cachedRef = (SoftReference) bitmapCache.get(currentUrl);
		// A cached bitmap is used only if the soft reference still holds it and it has not been
		// recycled; otherwise the request falls through to fetchImage.
		Bitmap cachedBitmap = cachedRef != null ? (Bitmap) cachedRef.get() : null;
		if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
			setImageBitmap(cachedBitmap);
		} else {
			fetchImage(currentUrl);
		}
	}

	public static String getCurrentUrl(LoadImageView loadImgView) {
		return loadImgView.currentUrl;
	}

	public static ImageDownloadHelper getImageDownloadHelper(
			LoadImageView loadImgView) {
		return loadImgView.imageDownloadHelper;
	}

	public static void startLoad(LoadImageView loadImgView, String url) {
		loadImgView.fetchImage(url);
	}

	public static Map getBitmapCache(LoadImageView loadImgView) {
		return loadImgView.bitmapCache;
	}

	public static String getTag(LoadImageView loadImgView) {
		return loadImgView.TAG;
	}

	public static Handler getHandler(LoadImageView loadImgView) {
		return loadImgView.handler;
	}

	/**
	 * Always returns false after clearing the flag.
	 */
	public static boolean resetLoading(LoadImageView loadImgView) {
		loadImgView.loading = false;
		return false;
	}
}
