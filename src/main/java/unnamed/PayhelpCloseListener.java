/*
 * Finishes the PayhelpWebActivity it was built with when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PayhelpWebActivity;

/**
 * 返回处理
 */
public final class PayhelpCloseListener
  implements View.OnClickListener
{
	final PayhelpWebActivity activity;
 
  public PayhelpCloseListener(PayhelpWebActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    activity.finish();
  }
}
