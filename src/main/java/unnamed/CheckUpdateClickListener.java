/*
 * Click handler on the settings screen that starts UpdateService with two boolean extras,
 * isCheckUpGrade and isUserCheck, both true. The service is started rather than bound, so the
 * click returns at once.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.SettingActivity;
import com.belbefen.gouxiangle.update.service.UpdateService;

public final class CheckUpdateClickListener implements View.OnClickListener {
    final SettingActivity activity;

	public CheckUpdateClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
        Intent intent = new Intent(activity, UpdateService.class);
        intent.putExtra("isCheckUpGrade", true);
        //标记是否为主动检查更新
        intent.putExtra("isUserCheck",true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startService(intent);
    }
}
