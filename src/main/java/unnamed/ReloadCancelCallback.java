/*
 * Retry action for the central error view. It shows the loading state, blocks load-more and starts
 * a new seller query under a bumped counter, so a late reply to the failed query is dropped.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;

public final class ReloadCancelCallback implements RefreshCallback {
	
	final OnlineShoppingListSellerActivity activity;
	
	public ReloadCancelCallback(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		getNetErrorView(activity).showLoading();
		setCanLoadMore(activity, false);
		incrementPage(activity);
		accessLoadSellerInfo(activity, getPage(activity));
	}

}
