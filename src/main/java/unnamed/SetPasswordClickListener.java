/*
 * Click handler on the person-info screen that opens SetPswActivity for a result under request
 * code 10. SetPswHandler returns result code 1 after a successful save.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;
import com.belbefen.gouxiangle.business.more.ui.SetPswActivity;

public final class SetPasswordClickListener implements View.OnClickListener {
	final PersonInfoActivity activity;

	public SetPasswordClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		Intent intent = new Intent(activity, SetPswActivity.class);
		activity.startActivityForResult(intent, 10);
	}
}
