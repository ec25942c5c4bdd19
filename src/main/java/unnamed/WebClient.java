/*
 * Ties StartUrlWebActivity's loading dialog to WebView page events. The dialog is shown when a
 * page starts and closed via message 1 to the activity's handler when the page finishes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbefen.android.uicomponent.StartUrlWebActivity;

/**
 * 页面开始加载时显示载入中，加载完成后通过handler关闭
 */
public final class WebClient extends WebViewClient {
	final StartUrlWebActivity activity;

	public WebClient(StartUrlWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		// The dialog is shown before the superclass call so it is up as soon as loading starts. A
		// second page start just shows it again.
		StartUrlWebActivity.getLoadingDialog(activity).show();
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		StartUrlWebActivity.getHandler(activity).sendEmptyMessage(1);
	}
}
