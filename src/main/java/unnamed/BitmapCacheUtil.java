package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

/** 图片缓存释放 */
public final class BitmapCacheUtil {

	/** Recycles every Bitmap held as a value, then empties the map. */
	public static void recycle(Map cache) {
		for (Object value : cache.values()) {
			if (value instanceof Bitmap && !((Bitmap) value).isRecycled()) {
				((Bitmap) value).recycle();
			}
		}
		cache.clear();
	}
}
