/*
 * OK button of the binding success dialog. It dismisses the dialog before finishing, so the dialog
 * is not left on a closed screen, and sets result 1 for the caller.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 绑定成功对话框的确定按钮：关闭对话框和绑定界面，返回结果1 */
public final class SuccessDialogListener implements View.OnClickListener {
	final MyBindingAccountActivity activity;
	final AlertDialog dialog;

	public SuccessDialogListener(MyBindingAccountActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		activity.setResult(1);
		activity.finish();
	}
}
