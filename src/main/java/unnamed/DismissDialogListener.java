/*
 * View click listener whose only action is dismissing the AlertDialog it was built with.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * 提示框确定按钮：关闭对话框
 */
final class DismissDialogListener implements View.OnClickListener {
	final AlertDialog dialog;

	DismissDialogListener(AlertDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
