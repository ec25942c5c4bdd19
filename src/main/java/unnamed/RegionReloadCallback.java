/*
 * Retry action for the error view in the menu area. It switches that view to loading and calls
 * accessLoadRegionData again.
 */
package unnamed;

import static com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity.*;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingListSellerActivity;

public final class RegionReloadCallback implements RefreshCallback {
	
	final OnlineShoppingListSellerActivity activity;
	
	public RegionReloadCallback(OnlineShoppingListSellerActivity activity){
		this.activity = activity;
	}

	@Override
	public void onRetry() {
		getMenuNetErrorView(activity).showLoading();
		accessLoadRegionData(activity);
	}

}
