/*
 * Click handler on the person-info screen that hands every click to
 * PersonInfoActivity.startLogoutOf for the activity it holds.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

public final class ActionClickListener implements View.OnClickListener {
	final PersonInfoActivity activity;

	public ActionClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		PersonInfoActivity.startLogoutOf(activity);
	}
}
