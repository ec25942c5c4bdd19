/*
 * Click handler on the more screen that launches SettingActivity with an explicit intent, using
 * the activity as both the context and the launcher.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.MoreActivity;
import com.belbefen.gouxiangle.business.more.ui.SettingActivity;

/** 打开设置界面 */
public final class MoreSettingClickListener implements View.OnClickListener {
	final MoreActivity activity;

	public MoreSettingClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity, SettingActivity.class));
	}
}
