package unnamed;

import android.graphics.Bitmap;

import com.belbefen.android.uicomponent.LoadImageView;

import java.lang.ref.SoftReference;

/**
 * 下载图片并放入控件自己的软引用缓存，完成后发消息1显示
 */
public final class ImageCacheLoadThread extends Thread {
	final LoadImageView imageView;
	final String imageUrl;

	public ImageCacheLoadThread(LoadImageView imageView, String imageUrl) {
		this.imageView = imageView;
		this.imageUrl = imageUrl;
	}

	@Override
	public final void run() {
		if (LoadImageView.getImageDownloadHelper(imageView).downloadImage(imageUrl)) {
			Bitmap bitmap = LoadImageView.getImageDownloadHelper(imageView).getBitmap(imageUrl);
			if (bitmap != null) {
				LoadImageView.getBitmapCache(imageView).put(imageUrl, new SoftReference<Bitmap>(bitmap));
				LoadImageView.getHandler(imageView).sendEmptyMessage(1);
			}
		}
		LoadImageView.resetLoading(imageView);
	}
}
