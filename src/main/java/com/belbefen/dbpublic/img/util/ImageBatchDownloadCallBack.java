/*
 * Receives each processed url from ImageDownloadHelper's batch fetch, on its worker thread.
 */
package com.belbefen.dbpublic.img.util;

public interface ImageBatchDownloadCallBack {
	public void callBackBitmap(String url);
}
