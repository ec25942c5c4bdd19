/*
 * Handles the close button of the online shopping page: it finishes OnlineShoppingActivity without
 * setting a result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingActivity;

/**
 * 页面关闭动作监听
 */
public final class ShoppingCloseClickListener implements View.OnClickListener {
	final OnlineShoppingActivity activity;

	/**
	 * ShoppingCloseClickListener.
	 * 
	 * @param activity
	 *            OnlineShoppingActivity
	 */
	public ShoppingCloseClickListener(OnlineShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
