/*
 * On click, shows the setting_bind_tencent message as a toast when the Tencent Weibo text is not
 * empty. When that text is empty the click does nothing.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.PersonAccountActivity;

public final class PersonAccountTencentListener
  implements View.OnClickListener
{
	final PersonAccountActivity activity;
 
  public PersonAccountTencentListener(PersonAccountActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(View v)
  {
    if (!activity.qqWeiboText.getText().equals(""))
    {
      // The toast uses the application context, and its text comes from string resources.
      ToastUtil.show(activity.getApplicationContext(), activity.getResources().getString(R.string.setting_bind_tencent));
    }
  }
}
