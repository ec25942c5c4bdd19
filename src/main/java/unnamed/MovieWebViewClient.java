/*
 * WebViewClient for the movie screen that brackets each page load with the loading dialog. The
 * dialog is shown as a page starts and is closed through MovieWebHandler's message 1 when it
 * finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbefen.gouxiangle.business.movie.MovieWebActivity;

public final class MovieWebViewClient extends WebViewClient {
	final MovieWebActivity activity;

	public MovieWebViewClient(MovieWebActivity activity) {
		this.activity = activity;
	}

	public final void onPageFinished(WebView view, String url) {
	    super.onPageFinished(view, url);
		MovieWebActivity.getHandler(activity).sendEmptyMessage(1);
	}

	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Shown before the super call, so the dialog is up before the default start handling runs.
		MovieWebActivity.getLoadingDialog(activity).show();
		super.onPageStarted(view, url, favicon);
	}
}
