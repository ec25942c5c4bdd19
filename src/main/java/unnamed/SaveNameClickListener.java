/*
 * Save button handler for the name editor. It trims the entered name and refuses an empty one with
 * a toast. Otherwise it stores the name and starts UpdateNameThread with the login token to send
 * it to the server.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.more.ui.SettingPersonNameActivity;

public final class SaveNameClickListener implements View.OnClickListener {
    final SettingPersonNameActivity activity;

	public SaveNameClickListener(SettingPersonNameActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
        SettingPersonNameActivity.setName(activity, SettingPersonNameActivity.getNameEditText(activity).getText().toString().trim());
        // Whitespace-only input counts as empty because of the trim above.
        if (SettingPersonNameActivity.getName(activity).equals("")) {
            ToastUtil.show(activity.getApplicationContext(), activity.getResources().getString(R.string.title_setting_edit_name_null));
            return;
        }
        // storeUserName runs before the server call, and whatever the call's outcome.
        SettingPersonNameActivity.storeUserName(activity);
        String token = LoginManager.getToken(activity);
		new UpdateNameThread(this, token).start();
    }
}
