/*
 * Closes the seller call dialog without calling. It cancels the same dialog that the call button
 * cancels before it dials.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity.*;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

public final class DismissDialogClickListener implements View.OnClickListener {
	
	final OnlineShoppingSellerActivity activity;
	
	public DismissDialogClickListener(OnlineShoppingSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		getCallDialog(activity).cancel();
	}

}
