/*
 * Finishes the PayMentModeActivity it was built with whenever the attached view is clicked; it has
 * no other state.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.PayMentModeActivity;

public final class PayMentModeBackListener implements View.OnClickListener {
	final PayMentModeActivity activity;

	public PayMentModeBackListener(PayMentModeActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		this.activity.finish();
	}
}
