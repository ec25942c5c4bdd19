/*
 * Closes the ChooseCityActivity it was built with by calling finish on it when the bound view is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.ChooseCityActivity;

public final class ChooseCityCloseListener
  implements View.OnClickListener
{
	final ChooseCityActivity activity;
 
  public ChooseCityCloseListener(ChooseCityActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    this.activity.finish();
  }
}
