/*
 * Dialog button listener that only dismisses the dialog, leaving the fetch-card activity open and
 * unchanged.
 */
package unnamed;

import android.content.DialogInterface;

import com.belbefen.gouxiangle.business.prepaidcard.ui.FetchPrepaidCardActivity;

/** 提示框确定：关闭提示框，停留在领卡界面 */
public final class DismissListener implements DialogInterface.OnClickListener {
	final FetchPrepaidCardActivity activity;

	public DismissListener(FetchPrepaidCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
