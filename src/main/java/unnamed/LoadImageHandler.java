/*
 * Handler for a LoadImageView. Message 0 takes the bitmap for the view's current URL from the
 * shared ImageManager, and message 1 takes it from the view's soft-reference cache. A found,
 * unrecycled bitmap is shown; when no bitmap is found, a new load may start.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.dbpublic.img.util.ImageManager;

import java.lang.ref.SoftReference;

/**
 * \u56FE\u50CF\u52A0\u8F7D\u63A7\u4EF6\u52A0\u8F7D\u5B8C\u6210\u540E\u4F7F\u7528Handler\u5C06\u5176\u663E\u793A\u51FA\u6765\u3002
 */
public final class LoadImageHandler extends Handler {
    final LoadImageView imageView;

	public LoadImageHandler(LoadImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			try {
				Bitmap bitmap = ImageManager.imageManager.getImageBitmap(LoadImageView.getCurrentUrl(imageView));
				if (bitmap == null || bitmap.isRecycled()) {
					// Reloads only on a time-based chance: millis mod 8 gives 0 to 7, and values
					// under 6 pass. For example, a time ending in 13 gives 5, so a load starts,
					// while one ending in 14 gives 6, so none does.
					if (System.currentTimeMillis() % 8 < 6) {
						LoadImageView.startLoad(imageView, LoadImageView.getCurrentUrl(imageView));
					}
				} else {
					imageView.setImageBitmap(bitmap);
				}
			} catch (Exception e) {
				// Exceptions are printed and dropped, so they do not propagate out of
				// handleMessage.
				e.printStackTrace();
			}
			break;
		case 1:
			try {
				if (LoadImageView.getBitmapCache(imageView).containsKey(LoadImageView.getCurrentUrl(imageView))) {
					// The cache holds SoftReference values, so a key can remain after its bitmap
					// was cleared; in that case nothing is shown and no reload starts.
					SoftReference<Bitmap> sbitmap = (SoftReference<Bitmap>) LoadImageView.getBitmapCache(imageView).get(LoadImageView.getCurrentUrl(imageView));
					Bitmap bitmap = sbitmap.get();
					if (bitmap != null && !bitmap.isRecycled()) {
						imageView.setImageBitmap(bitmap);
					}
				} else {
					if (System.currentTimeMillis() % 8 < 6) {
						LoadImageView.startLoad(imageView, LoadImageView.getCurrentUrl(imageView));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			break;
		}

	}
}
