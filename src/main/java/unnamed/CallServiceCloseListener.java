/*
 * Close button handler for the call-service screen; it only finishes the activity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;

public final class CallServiceCloseListener implements View.OnClickListener {
	final CallServiceActivity activity;
	
	public CallServiceCloseListener(CallServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
