/*
 * Opens the system wireless settings screen from CustomConversationActivity when the attached view
 * is clicked.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.belbefen.gouxiangle.business.remind.ui.CustomConversationActivity;

/**
 * 点击断网提示，打开系统网络设置
 */
public final class AlertClickListener implements View.OnClickListener {
	final CustomConversationActivity activity;

	public AlertClickListener(CustomConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The intent names only a settings action, so the system picks the screen and no result
		// comes back to the activity.
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}
