/*
 * Progress dialog that cannot be cancelled, so the back key cannot dismiss it; show(text) sets the
 * message and then shows the dialog.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 页面通用载入中对话框
 */
public final class LoadingDialog extends ProgressDialog {

	public LoadingDialog(Context context) {
		super(context);
		setCancelable(false);
	}

	public void setLoadingText(String text) {
		setMessage(text);
	}

	public void show(String text) {
		setMessage(text);
		show();
	}
}
