/*
 * Closes the store payment success screen after setting result code 3, which the calling activity
 * can read in its result callback.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.StroePaySuccessActivity;

public final class PaySuccessCloseListener
  implements View.OnClickListener
{
  final StroePaySuccessActivity activity;

  public PaySuccessCloseListener(StroePaySuccessActivity paramStroePaySuccessActivity)
  {
    this.activity = paramStroePaySuccessActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.setResult(3);
    this.activity.finish();
  }
}
