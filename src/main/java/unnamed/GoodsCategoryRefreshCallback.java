/*
 * Retry callback for the category screen's error view, which restarts the category load through
 * triggerLoad.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.PointGoodsCategoryActivity;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7B\u9875\u9762\u9519\u8BEF\u63D0\u9192\u70B9\u51FB\u5237\u65B0\u540E\u56DE\u8C03\u51FD\u6570
 *
 */
public final class GoodsCategoryRefreshCallback implements RetryCallback {

	final PointGoodsCategoryActivity activity;
	
	public GoodsCategoryRefreshCallback(PointGoodsCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRetry() {
		// Unlike ShoppingRefreshCallback, it does not switch the error view to its loading state
		// first.
		PointGoodsCategoryActivity.triggerLoad(activity);
	}

}
