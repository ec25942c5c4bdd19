package unnamed;

import android.util.Log;

import com.belbefen.android.uicomponent.LoadImageView;
import com.belbefen.dbpublic.img.util.ImageManager;

public final class ImageLoadThread extends Thread {
    final LoadImageView imageView;
    final String imageUrl;

    public ImageLoadThread(LoadImageView imageView, String imageUrl) {
        super();
        this.imageView = imageView;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        boolean downloaded = LoadImageView.getImageDownloadHelper(this.imageView).downloadImage(this.imageUrl);
        Log.d(LoadImageView.getTag(this.imageView), "===>result=" + downloaded);
        if(downloaded) {
            try {
                ImageManager.imageManager.setBitmap(this.imageUrl);
                // Message 0 is sent only after setBitmap returns without throwing.
                LoadImageView.getHandler(this.imageView).sendEmptyMessage(0);
                LoadImageView.resetLoading(this.imageView);
            }
            catch(Exception e) {
                e.printStackTrace();
                LoadImageView.resetLoading(this.imageView);
            }
        }
        else {
            LoadImageView.resetLoading(this.imageView);
        }
    }
}
