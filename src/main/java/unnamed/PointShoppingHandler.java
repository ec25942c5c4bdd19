/*
 * Receives ShoppingLoadThread's results. Message 1 builds the category menu and the per-category
 * views, then shows the menu and the content and hides the error view. Message 2 shows the error
 * view's refresh prompt.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

/**
 * \u79EF\u5206\u8D2D\u7269\u9875\u9762\u6570\u636E\u540C\u6B65\u5904\u7406\u5668
 *
 */
public final class PointShoppingHandler extends Handler {
	
	final PointShoppingActivity activity;

	public PointShoppingHandler(PointShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			PointShoppingActivity.initCategoryMenu(activity);
			PointShoppingActivity.initCategoryViews(activity);
			PointShoppingActivity.getCategoryMenuList(activity).setVisibility(View.VISIBLE);
			PointShoppingActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			PointShoppingActivity.getErrorAlertView(activity).setVisibility(View.GONE);
			break;
		case 2:
			PointShoppingActivity.getErrorAlertView(activity).showRefresh();
			break;
		default:
		}
	}

}
