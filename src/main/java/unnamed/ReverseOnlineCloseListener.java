/*
 * Close button handler for the online reservation screen; it only finishes ReverseOnlineActivity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.ReverseOnlineActivity;

public final class ReverseOnlineCloseListener implements View.OnClickListener {
	final ReverseOnlineActivity activity;
	
	public ReverseOnlineCloseListener(ReverseOnlineActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
