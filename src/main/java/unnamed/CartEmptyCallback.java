/*
 * Runs after the cart is updated: it closes the cart screen with result 1 once the shared static
 * cart list is empty, otherwise it hides the overlay layout and redraws the list.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

/**
 * 积分商品购物车更新后回调函数
 *
 */
public final class CartEmptyCallback implements UpdateSetCallback {
	
	final PointShoppingCartActivity activity;

	public CartEmptyCallback(PointShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCartChanged() {
		// Enabled before either branch, so CartBackClickListener, which checks isExitEnabled, also
		// sets result 1 later.
		PointShoppingCartActivity.enableExit(activity);
		if (PointShoppingActivity.shoppingCart.size() == 0) {
			activity.setResult(1);
			activity.finish();
		} else {
			PointShoppingCartActivity.getInterruptLayout(activity).setVisibility(View.GONE);
			PointShoppingCartActivity.refreshCartList(activity);
		}
	}

}
