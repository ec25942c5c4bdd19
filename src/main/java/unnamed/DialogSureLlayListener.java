/*
 * Does the same steps as DialogSureListener for the sureLlay area of the response dialog: dismiss,
 * set result code 1, finish the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

final class DialogSureLlayListener implements View.OnClickListener {
	final AlertDialog dialog;
	final Activity activity;
	
	DialogSureLlayListener(AlertDialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		activity.setResult(1);
		activity.finish();
	}

}
