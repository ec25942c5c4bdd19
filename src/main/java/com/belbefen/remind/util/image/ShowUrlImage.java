/*
 * Shows a network image in an ImageView with no caching. Each startShow call runs its own
 * AsyncTask, which opens the url stream in doInBackground, decodes it into a Drawable and sets it
 * on the view in onPostExecute. A failed download or decode yields null, and the view is left as
 * it was.
 */
package com.belbefen.remind.util.image;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ShowUrlImage {
	private static final String TAG = "ShowUrlImage";
	private static ShowUrlImage sui;

	static {
		sui = new ShowUrlImage();
	}

	/**
	 * sington mode
	 */
	public static ShowUrlImage getInstance() {
		return sui;
	}

	/**
	 * The lock covers only building and starting the task, not the download that follows.
	 */
	public synchronized void startShow(ImageView iv, String url) {
		if(iv == null || url == null){
			Log.e(TAG, "bad imageView or url.");
			return;
		}
		DownloadImageTask task = new DownloadImageTask(iv);
		task.execute(new String[] { url });
	}
	
	private static Drawable loadImageFromNetwork(String imageUrl) {
		Drawable drawable = null;
		InputStream is = null;
		try {
			is = new URL(imageUrl).openStream();
			// The second argument is only a source name passed to the decoder; the stream's
			// contents decide the image.
			drawable = Drawable.createFromStream(
					is, "temp.jpg");
		} catch (IOException e) {
			Log.d(TAG, String.valueOf(e.getMessage()));
		} finally {
			// The stream is closed whether or not decoding succeeded; a failure to close is only
			// logged.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.d(TAG, String.valueOf(e.getMessage()));
				}
			}
		}
		
		if (drawable == null) {
			Log.d(TAG, "null drawable");
		} else {
			Log.d(TAG, "not null drawable");
		}

		return drawable;
	}

	private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {
		private ImageView iv;
		public DownloadImageTask(ImageView iv) {
			this.iv = iv;
		}
		protected Drawable doInBackground(String... urls) {
			return loadImageFromNetwork(urls[0]);
		}

		protected void onPostExecute(Drawable result) {
			if( iv != null && result != null) {
				iv.setImageDrawable(result);
			}
		}
	}
}
