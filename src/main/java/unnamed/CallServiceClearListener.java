/*
 * Empties the call-service input and makes the bottom menu area visible again, so the menu entries
 * can be picked after clearing.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.service.ui.CallServiceActivity;

public final class CallServiceClearListener implements View.OnClickListener {
	final CallServiceActivity activity;
	
	public CallServiceClearListener(CallServiceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.serviceInput.setText("");
		activity.findViewById(R.id.bottom_menu_Llay).setVisibility(View.VISIBLE);
	}

}
