/*
 * Runs on the handler's thread after a download. Message 0 looks up the view's current URL in
 * ImageManager and shows a rounded copy; other codes are ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.belbefen.android.uicomponent.RoundImageView;
import com.belbefen.dbpublic.img.util.ImageManager;

/**
 * 图片下载完成后在主线程显示为圆形
 */
public final class ImageHandler extends Handler {
	final RoundImageView imageView;

	public ImageHandler(RoundImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 0) {
			Bitmap bitmap = ImageManager.imageManager.getImageBitmap(RoundImageView.getCurrentUrl(imageView));
			// A missing or recycled bitmap is skipped, because a recycled bitmap cannot be drawn.
			if (bitmap != null && !bitmap.isRecycled()) {
				imageView.setImageBitmap(RoundImageView.toRoundBitmap(bitmap));
			}
		}
	}
}
