/*
 * Negative-button handler for the install prompt; dismissing is its only effect, and nothing is
 * installed or deleted.
 */
package unnamed;

import android.content.DialogInterface;

/** 取消安装：关闭提示 */
final class InstallCancelListener implements DialogInterface.OnClickListener {
	final InstallDialogHost owner;

	InstallCancelListener(InstallDialogHost owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
