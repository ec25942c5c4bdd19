/*
 * Click handler on the person-info screen that opens SettingPersonNameActivity for a result under
 * request code 4. SettingNameHandler later answers with result code 1 and the edited name in the
 * msg extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;
import com.belbefen.gouxiangle.business.more.ui.SettingPersonNameActivity;

public final class EditNameClickListener implements View.OnClickListener {
    final PersonInfoActivity activity;

	public EditNameClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
        Intent intent = new Intent(activity, SettingPersonNameActivity.class);
        activity.startActivityForResult(intent, 4);
    }
}
