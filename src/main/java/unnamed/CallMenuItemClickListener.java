/*
 * Click handler for one call menu entry: it puts the entry's service text into the activity's
 * serviceInput first, then calls CallServiceActivity.sendDefault.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.service.domain.CallMenu;
import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;

public final class CallMenuItemClickListener implements View.OnClickListener {
	final CallServiceActivity activity;
	final CallMenu menu;
	
	public CallMenuItemClickListener(CallServiceActivity activity, CallMenu menu) {
		this.activity = activity;
		this.menu = menu;
	}
	
	@Override
	public final void onClick(View v) {
		activity.serviceInput.setText(menu.getService_info());
		CallServiceActivity.sendDefault(activity);
	}

}
