/*
 * Receives the loaded bitmap, or null when loading failed, together with its url.
 */
package com.belbefen.dbpublic.img.util;

import android.graphics.Bitmap;

public interface ImageDownloadCallBack {
	public void callBackBitmap(Bitmap bitmap,String imgUrl);
}
