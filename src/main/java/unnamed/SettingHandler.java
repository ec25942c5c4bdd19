/*
 * Handler for the settings screen: any message cancels the progress dialog, and message 1 also
 * calls SettingActivity.backToInit; other codes do nothing more.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.more.ui.SettingActivity;

public final class SettingHandler extends Handler {
    final SettingActivity activity;

	public SettingHandler(SettingActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		SettingActivity.getProgressDialog(activity).cancel();
		switch (msg.what) {
		case 1:
			SettingActivity.backToInit(activity);
			return;
		}
	}
}
