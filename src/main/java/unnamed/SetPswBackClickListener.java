/*
 * Back button handler for the password screen that finishes SetPswActivity at once, setting no
 * result here.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.SetPswActivity;

public final class SetPswBackClickListener implements View.OnClickListener {
	final SetPswActivity activity;

	public SetPswBackClickListener(SetPswActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
