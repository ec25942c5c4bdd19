/*
 * Click handler for the settings screen that opens the about screen, starting it as a plain
 * activity with no extras and no result expected.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.AboutActivity;
import com.belbefen.gouxiangle.business.more.ui.SettingActivity;

public final class AboutClickListener implements View.OnClickListener {
	final SettingActivity activity;

	public AboutClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
	}
}
