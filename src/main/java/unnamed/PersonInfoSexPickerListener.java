/*
 * Handles a choice in the sex picker dialog. It stores the chosen label as pending, shows it in
 * the gender text and saves it, then starts UpdateUserInfoThread with the login token to send the
 * change.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

public final class PersonInfoSexPickerListener
  implements DialogInterface.OnClickListener
{
	final PersonInfoActivity activity;
 
  public PersonInfoSexPickerListener(PersonInfoActivity activity)
  {
	  this.activity = activity;
  }

  public final void onClick(DialogInterface dialog, int which)
  {
    // which indexes R.array.sex, so choosing item 1 takes the array's second entry, with
    // surrounding spaces trimmed.
    PersonInfoActivity.setPendingGender(activity, activity.getResources().getStringArray(R.array.sex)[which].trim());
    PersonInfoActivity.getGenderText(activity).setText(PersonInfoActivity.getPendingGender(activity));
    PersonInfoActivity.saveGenderOf(activity);
  	String token = LoginManager.getToken(activity);
  	new UpdateUserInfoThread(this, token).start();
  }
}
