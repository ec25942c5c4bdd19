/*
 * Close button that finishes the seller screen it was given, with no result set before finishing.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

/**
 * \u5173\u95ED\u6309\u94AE\u70B9\u51FB\u76D1\u542C\u5668
 *
 */
public final class CloseClickListener implements View.OnClickListener {
	
	final OnlineShoppingSellerActivity activity;

	public CloseClickListener(OnlineShoppingSellerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
