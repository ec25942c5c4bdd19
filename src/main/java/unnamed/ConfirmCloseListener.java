/*
 * Close button handler for the call-service confirm screen; it only finishes that activity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.service.ui.CallServiceConfirmActivity;

public final class ConfirmCloseListener implements View.OnClickListener {
	final CallServiceConfirmActivity activity;
	
	public ConfirmCloseListener(CallServiceConfirmActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
