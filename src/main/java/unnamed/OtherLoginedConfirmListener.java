/*
 * Confirm handler for the dialog shown when the account logs in elsewhere. The dialog is cancelled
 * before forceLogout runs on the activity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.remind.ui.OtherLoginedDialogActivity;

/**
 * 异地登录提示的确定按钮：关闭对话框并退出登录
 */
public final class OtherLoginedConfirmListener implements View.OnClickListener {
	final OtherLoginedDialogActivity activity;
	final CommonAlertDialog dialog;

	public OtherLoginedConfirmListener(OtherLoginedDialogActivity activity, CommonAlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.cancel();
		OtherLoginedDialogActivity.forceLogout(activity);
	}
}
