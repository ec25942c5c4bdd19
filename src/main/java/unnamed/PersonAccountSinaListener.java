/*
 * On click, shows the setting_bind_sina message as a toast when the Sina user text is not empty.
 * When the text is empty the click does nothing.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.PersonAccountActivity;

/**
 * 新浪微博点击
 */
public final class PersonAccountSinaListener
  implements View.OnClickListener
{
	final PersonAccountActivity activity;
 
  public PersonAccountSinaListener(PersonAccountActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    if (!activity.sinaUserText.getText().equals(""))
    {
      // The toast uses the application context, and its text comes from string resources.
      ToastUtil.show(activity.getApplicationContext(), activity.getResources().getString(R.string.setting_bind_sina));
    }
  }
}
