/*
 * Listener for the cancel button of a CommonAlertDialog opened from CallServiceActivity; it is
 * built with both the activity and the dialog.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;

public final class DialogCancelListener2 implements View.OnClickListener {
	final CallServiceActivity activity;
	final CommonAlertDialog dialog;
	
	public DialogCancelListener2(CallServiceActivity activity, CommonAlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		// Cancel button for a CommonAlertDialog, which only cancels that dialog.
		dialog.cancel();
	}

}
