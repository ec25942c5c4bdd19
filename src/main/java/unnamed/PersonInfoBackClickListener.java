/*
 * Back button handler for the person-info screen that sets result code 2 only when isInfoChanged
 * reports a change; it finishes the activity in both cases.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

public final class PersonInfoBackClickListener implements View.OnClickListener {
    final PersonInfoActivity activity;

	public PersonInfoBackClickListener(PersonInfoActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View arg0) {
		if (PersonInfoActivity.isInfoChanged(activity)) {
		    activity.setResult(2);
		}
		activity.finish();
	}
}
