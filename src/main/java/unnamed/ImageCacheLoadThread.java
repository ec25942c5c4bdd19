package unnamed;

import android.graphics.Bitmap;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.dbpublic.img.util.ImageManager;

import java.lang.ref.SoftReference;
import java.util.Map;

/**
 * 下载图片并放入控件自己的软引用缓存，完成后发消息1显示（没有自己缓存的控件放回ImageManager，发消息0）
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
				// A view shown through ImageManager (setImageUrl) has no cache of its own: LoadImageHandler's code 0 reloads it here
				// when ImageManager has let the bitmap go, so it goes back there and code 0 shows it.
				Map cache = LoadImageView.getBitmapCache(imageView);
				if (cache == null) ImageManager.imageManager.setBitmap(imageUrl, bitmap);
				else cache.put(imageUrl, new SoftReference<Bitmap>(bitmap));
				LoadImageView.getHandler(imageView).sendEmptyMessage(cache == null ? 0 : 1);
			}
		}
		LoadImageView.resetLoading(imageView);
	}
}
