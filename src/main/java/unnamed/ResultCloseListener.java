/*
 * Close button handler for the reservation result screen; it only finishes
 * SubmiReverseResultActivity.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.reverse.ui.SubmiReverseResultActivity;

public final class ResultCloseListener implements View.OnClickListener {
	final SubmiReverseResultActivity activity;
	
	public ResultCloseListener(SubmiReverseResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}

}
