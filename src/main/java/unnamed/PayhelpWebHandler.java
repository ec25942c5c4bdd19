/*
 * Cancels the activity's loading dialog on the handler's thread for any message, whatever its what
 * value; PayhelpWebViewClient sends one when a page finishes.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.more.ui.PayhelpWebActivity;

/**
 * 页面加载完成后关闭加载框
 */
public final class PayhelpWebHandler extends Handler
{
	final PayhelpWebActivity activity;
 
  public PayhelpWebHandler(PayhelpWebActivity payhelpWebActivity)
  {
	  this.activity = payhelpWebActivity;
  }

  public final void handleMessage(Message msg)
  {
    PayhelpWebActivity.getLoadingDialog(activity).cancel();
  }
}
