/*
 * Closes the FindPswActivity it was built with by finishing it when the bound view is clicked.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.FindPswActivity;

public final class FindPswCloseListener
  implements View.OnClickListener
{
	final FindPswActivity activity;
 
  public FindPswCloseListener(FindPswActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    activity.finish();
  }
}
