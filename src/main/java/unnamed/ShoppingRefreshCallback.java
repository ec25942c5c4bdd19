/*
 * Retry callback for the shopping screen's error view: it first switches the view to its loading
 * state, then calls triggerLoad, and the handler's later message replaces that state.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

/**
 * \u79EF\u5206\u8D2D\u7269\u9875\u9762\u52A0\u8F7D\u9519\u8BEF\u70B9\u51FB\u5237\u65B0\u540E\u56DE\u8C03\u51FD\u6570
 *
 */
public final class ShoppingRefreshCallback implements RetryCallback {

	final PointShoppingActivity activity;
	
	public ShoppingRefreshCallback(PointShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		PointShoppingActivity.getErrorAlertView(activity).showLoading();
		PointShoppingActivity.triggerLoad(activity);
	}

}
