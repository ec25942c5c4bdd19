/*
 * Handles the download button of the update dialog. It cancels the dialog and opens the response's
 * download URL in another app. For a forced update it then broadcasts ACTION_EXIT, and it always
 * finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbefen.gouxiangle.update.ui.UpdateDialogActivity;
import com.belbefen.jsonmodel.update.QryAppUpdateResp;

public final class DownloadClickListener implements View.OnClickListener {
	final UpdateDialogActivity activity;
	final QryAppUpdateResp updateResp;

	public DownloadClickListener(UpdateDialogActivity activity, QryAppUpdateResp updateResp) {
		this.activity = activity;
		this.updateResp = updateResp;
	}

	@Override
	public final void onClick(View view) {
		UpdateDialogActivity.getAlertDialog(this.activity).cancel();
		// 下载
		Uri uri = Uri.parse(this.updateResp.DownURL);
		Intent intent = new Intent();
		// ACTION_VIEW with the parsed URL lets whatever app handles that URL take over the
		// download. NEW_TASK starts that app's activity in a new task.
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(uri);
		activity.startActivity(intent);

		// 是否强制升级
		if (UpdateDialogActivity.isForceUpdate(this.activity)) {
			// The exit broadcast comes after the download view is started, so a forced update
			// still hands off the URL before the exit.
			Intent exit = new Intent("ACTION_EXIT");
			activity.sendBroadcast(exit);
		}

		this.activity.finish();
	}
}
