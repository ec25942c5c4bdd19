/*
 * Downloads the image for a RoundImageView through the view's helper. On success it registers the
 * bitmap with ImageManager and posts message 0, which ImageHandler draws.
 */
package unnamed;

import android.util.Log;

import com.belbefen.android.uicomponent.RoundImageView;
import com.belbefen.dbpublic.img.util.ImageManager;

/**
 * 为RoundImageView下载图片，存入ImageManager后发消息0
 */
public final class ImageLoadThread2 extends Thread {
	final RoundImageView imageView;
	final String imageUrl;

	public ImageLoadThread2(RoundImageView imageView, String imageUrl) {
		this.imageView = imageView;
		this.imageUrl = imageUrl;
	}

	@Override
	public final void run() {
		boolean downloaded = RoundImageView.getDownloadHelper(imageView).downloadImage(imageUrl);
		Log.d(RoundImageView.getLogTag(imageView), "===>result=" + downloaded);
		// Any exception here is logged and swallowed, so the loading flag below is still cleared.
		try {
			if (downloaded) {
				ImageManager.imageManager.setBitmap(imageUrl);
				RoundImageView.getHandler(imageView).sendEmptyMessage(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs on every path, success or failure, so the view can start another load.
		RoundImageView.clearLoading(imageView);
	}
}
