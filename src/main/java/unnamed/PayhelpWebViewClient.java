/*
 * Ties page loading to the activity's loading dialog. It shows the dialog when a page starts, and
 * when the page finishes it posts message 1 to the activity's handler, which then cancels the
 * dialog.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbefen.gouxiangle.business.more.ui.PayhelpWebActivity;

/**
 * 自己页面处理加载
 */
public final class PayhelpWebViewClient extends WebViewClient
{
	final PayhelpWebActivity activity;

  public PayhelpWebViewClient(PayhelpWebActivity activity) {
	  this.activity = activity;
  }

  public final void onPageFinished(WebView view, String url)
  {
    super.onPageFinished(view, url);
    PayhelpWebActivity.getHandler(activity).sendEmptyMessage(1);
  }

  public final void onPageStarted(WebView view, String url, Bitmap favicon)
  {
    PayhelpWebActivity.getLoadingDialog(activity).show();
    super.onPageStarted(view, url, favicon);
  }
}
