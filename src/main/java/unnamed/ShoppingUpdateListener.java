/*
 * Passes update notifications to OnlineShoppingActivity.refreshBottomVisibility so the shopping
 * page recomputes whether its bottom area shows.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingActivity;

/**
 * 界面刷新监听器
 */
public final class ShoppingUpdateListener implements ActivityUpdateListener {
	final OnlineShoppingActivity activity;

	public ShoppingUpdateListener(OnlineShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdate() {
		OnlineShoppingActivity.refreshBottomVisibility(activity);
	}
}
