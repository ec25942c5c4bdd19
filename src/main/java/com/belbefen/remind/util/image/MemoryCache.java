/*
 * Maps URL strings to bitmaps held through soft references inside a synchronized map. get returns
 * null both for an unknown URL and for a bitmap already reclaimed, and the emptied entry stays in
 * the map.
 */
package com.belbefen.remind.util.image;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * ImageLoader的内存缓存：url到图片的软引用，内存紧张时可被回收
 */
public class MemoryCache {
	private Map<String, SoftReference<Bitmap>> cache = Collections.synchronizedMap(new HashMap<String, SoftReference<Bitmap>>());

	public Bitmap get(String url) {
		SoftReference<Bitmap> ref = cache.get(url);
		return ref == null ? null : ref.get();
	}

	public void put(String url, Bitmap bitmap) {
		cache.put(url, new SoftReference<Bitmap>(bitmap));
	}

	public void clear() {
		cache.clear();
	}
}
