/*
 * Load-more action for the seller list. It turns load-more off until the list handler enables it
 * again, bumps the request counter and requests the next seller page.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;

public final class ReloadCallback implements LoadMoreCallback {
	
	final OnlineShoppingListSellerActivity activity;
	
	public ReloadCallback(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onLoadMore() {
		setCanLoadMore(activity, false);
		incrementPage(activity);
		accessLoadSellerInfo(activity, getPage(activity));

	}

}
