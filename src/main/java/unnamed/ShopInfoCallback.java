/*
 * Retry action for the error view on the seller screen. It switches that view to loading and asks
 * the activity to reload the seller detail.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity.*;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

public final class ShopInfoCallback implements RefreshCallback {
	
	final OnlineShoppingSellerActivity activity;
	
	public ShopInfoCallback(OnlineShoppingSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		getNetErrorView(activity).showLoading();
		reloadSellerDetail(activity);
	}

}
