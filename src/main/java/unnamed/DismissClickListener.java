/*
 * Handles the cancel button of the update dialog. It cancels the dialog and finishes the activity,
 * and first broadcasts ACTION_EXIT when UpdateDialogActivity reports a forced update.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.update.ui.UpdateDialogActivity;

/**
 * 取消监听器
 */
public final class DismissClickListener implements View.OnClickListener {

	final UpdateDialogActivity activity;

	public DismissClickListener(UpdateDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// 是否强制升级
		if (UpdateDialogActivity.isForceUpdate(activity)) {
			// Only a forced update sends the exit broadcast; an optional update just closes the
			// dialog.
			Intent exit = new Intent("ACTION_EXIT");
			activity.sendBroadcast(exit);
		}

		UpdateDialogActivity.getAlertDialog(this.activity).cancel();
		this.activity.finish();
	}
}
