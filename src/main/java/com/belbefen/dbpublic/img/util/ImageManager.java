/*
 * Keeps decoded bitmaps in memory, keyed by url, in one shared instance, and fills ImageViews from
 * that map. On a miss it loads from disk through ImageDownloadHelper.getBitmap, which never
 * downloads. Each bitmap is stored as a WeakReference so the garbage collector may reclaim it.
 * Entries whose bitmap has gone stay in the map until they are overwritten or removed by
 * cleanCache, clean or resycle. ImageDownloadHelper.downloadImageByUrl fills the map through
 * setBitmap and reads it through getImageBitmap.
 */
package com.belbefen.dbpublic.img.util;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 图片管理类
 */
public class ImageManager {

	/**
	 * The constructor is private, so this is the only instance and every caller shares one map.
	 */
	public static ImageManager imageManager = new ImageManager();

	private String TAG = "ImageManager";

	private ImageDownloadHelper imageDownloadHelper = new ImageDownloadHelper();

	/**
	 * A value may hold a bitmap that has already been reclaimed, so reads check get() for null as
	 * well as containsKey.
	 */
	private Map<String, WeakReference<Bitmap>> imageBitmaps = new HashMap<String, WeakReference<Bitmap>>();

	/**
	 * Only references created in setImageBitmapByCache are registered with this queue, so
	 * cleanCache removes only those entries.
	 */
	private ReferenceQueue<Bitmap> q = new ReferenceQueue<Bitmap>();

	private ImageManager() {
	}

	public void setImageBitmapByCache(ImageView imageView, String bitmapUrl) {

		if (imageBitmaps.containsKey(bitmapUrl) && imageBitmaps.get(bitmapUrl).get() != null) {
			imageView.setImageBitmap(imageBitmaps.get(bitmapUrl).get());
		} else {
			// A miss reads from disk only; if that also fails, the ImageView keeps whatever it
			// already showed.
			Bitmap bitmap = imageDownloadHelper.getBitmap(bitmapUrl);
			if (bitmap != null) {
				imageBitmaps.put(bitmapUrl, new WeakReference<Bitmap>(bitmap, q));
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	// 移除已被回收的引用对应的缓存项
	private void cleanCache(ReferenceQueue<Bitmap> q) {
		Reference<? extends Bitmap> weak_ref = null;

		while ((weak_ref = q.poll()) != null) {
			// values().remove drops the first entry whose value is this exact reference object,
			// because WeakReference keeps Object's identity equals.
			imageBitmaps.values().remove(weak_ref);
		}
	}

	public void setImageBitmap(ImageView imageView, String bitmapUrl) {
		if (imageBitmaps.containsKey(bitmapUrl) && imageBitmaps.get(bitmapUrl).get() != null) {
			imageView.setImageBitmap(imageBitmaps.get(bitmapUrl).get());
		} else {
			Bitmap bitmap = imageDownloadHelper.getBitmap(bitmapUrl);
			if (bitmap != null) {
				imageBitmaps.put(bitmapUrl, new WeakReference<Bitmap>(bitmap));
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	public void setBitmap(String bitmapUrl, Bitmap bitmap) {
		imageBitmaps.put(bitmapUrl, new WeakReference<Bitmap>(bitmap));
	}

	/**
	 * 先行加载缓存图片不刷新界面
	 * 
	 * @param bitmapUrl
	 */
	public void setBitmap(String bitmapUrl) {
		// Loads only when the url is absent or its bitmap was reclaimed. An OutOfMemoryError while
		// decoding is caught and logged, then a GC is requested, and the entry is left unchanged.
		cleanCache(q);
		if (imageBitmaps.containsKey(bitmapUrl)) {
			if (imageBitmaps.get(bitmapUrl).get() == null) {
				try {
					Bitmap bitmap = imageDownloadHelper.getBitmap(bitmapUrl);
					if (bitmap != null) {
						imageBitmaps.put(bitmapUrl, new WeakReference<Bitmap>(bitmap));
					}
				} catch (OutOfMemoryError e) {
					Log.d(TAG, "内存异常...");
					e.printStackTrace();
					System.gc();
					System.runFinalization();
				}
			}
		} else {
			try {
				Bitmap bitmap = imageDownloadHelper.getBitmap(bitmapUrl);
				if (bitmap != null) {
					imageBitmaps.put(bitmapUrl, new WeakReference<Bitmap>(bitmap));
				}
			} catch (OutOfMemoryError e) {
				Log.d(TAG, "内存异常...");
				e.printStackTrace();
				System.gc();
				System.runFinalization();
			}
		}
	}

	public Bitmap getImageBitmap(String bitmapUrl) {
		if (imageBitmaps.containsKey(bitmapUrl)) {
			// Memory only: this never reads disk, so a url that has not been loaded gives null.
			if (imageBitmaps.get(bitmapUrl).get() != null) {
				return imageBitmaps.get(bitmapUrl).get();
			} else
				return null;
		} else
			return null;
	}

	public int getImagesSize() {
		Iterator<String> iterator = imageBitmaps.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			System.out.println(imageBitmaps.get(key) + "=====");
			if (imageBitmaps.get(key) != null) {
				System.out.println(imageBitmaps.get(key).get() + "----");
			}
		}
		// The count includes entries whose bitmap has already been reclaimed.
		return imageBitmaps.size();
	}

	public void clean() {
		// Keys are collected first and removed afterwards, because removing from the map while
		// iterating its keySet would throw ConcurrentModificationException.
		List<String> Keys = new ArrayList<String>();
		Iterator<String> iterator = imageBitmaps.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			if (imageBitmaps.get(key) == null || imageBitmaps.get(key).get() == null) {
				Keys.add(key);
			}
		}

		Iterator<String> iterator2 = Keys.iterator();
		while (iterator2.hasNext()) {
			String k = iterator2.next();
			imageBitmaps.remove(k);
		}
	}

	public void resycle() {
		cleanCache(q);
		Iterator<String> iterator = imageBitmaps.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			if (imageBitmaps.get(key) != null) {
				Bitmap bm = imageBitmaps.get(key).get();
				if (bm != null && !bm.isRecycled()) {
					// A recycled bitmap can no longer be drawn, so any view still showing one of
					// these bitmaps needs a new image before it is drawn again.
					bm.recycle();
				}
			}
		}
		// The map is emptied after recycling, so every later lookup misses and reloads from disk.
		imageBitmaps.clear();

		System.gc();
		System.runFinalization();
	}
}
