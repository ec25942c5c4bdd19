/*
 * Cancel button handler for the name editor that finishes SettingPersonNameActivity straight away,
 * saving nothing.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.SettingPersonNameActivity;

public final class NameCancelClickListener implements View.OnClickListener {
	final SettingPersonNameActivity activity;

	public NameCancelClickListener(SettingPersonNameActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
