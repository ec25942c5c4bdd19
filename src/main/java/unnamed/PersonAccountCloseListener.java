/*
 * Finishes the PersonAccountActivity it was built with when the bound view is clicked; no result
 * is set here.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PersonAccountActivity;

/**
 * 返回上一个Activity
 */
public final class PersonAccountCloseListener
  implements View.OnClickListener
{
	final PersonAccountActivity activity;
 
  public PersonAccountCloseListener(PersonAccountActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    activity.finish();
  }
}
