/*
 * Closes the given event receiver activity when the view it is attached to is clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.jpush.ui.EventRecieverActivity;

public final class FinishClickListener
  implements View.OnClickListener
{
  final EventRecieverActivity activity;

  public FinishClickListener(EventRecieverActivity paramEventRecieverActivity)
  {
    this.activity = paramEventRecieverActivity;
  }

  public final void onClick(View paramView)
  {
    this.activity.finish();
  }
}
