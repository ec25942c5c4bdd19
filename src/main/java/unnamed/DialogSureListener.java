/*
 * Listener for the response dialog's sure button: it dismisses the dialog, then sets result code 1
 * and finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

final class DialogSureListener implements View.OnClickListener {
	final AlertDialog dialog;
	final Activity activity;
	
	DialogSureListener(AlertDialog dialog, Activity activity) {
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
