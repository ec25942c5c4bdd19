/*
 * Receives SellerLoadThread's outcome on the looper of the thread that created this handler.
 * Message 1 builds the category menu, the data and the per-category views, then reveals the list
 * and content area and hides the error view. Message 2 puts the error view into its retry state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingActivity;

/**
 * 在线购物页面处理
 */
public final class ShoppingHandler extends Handler {
	final OnlineShoppingActivity activity;

	/**
	 * 构造方法.
	 * 
	 * @param activity
	 *            OnlineShoppingActivity
	 */
	public ShoppingHandler(OnlineShoppingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 1：数据加载完成，装配页面；2：加载失败
		switch (msg.what) {
		case 1:
			OnlineShoppingActivity.initCategoryMenu(activity);
			OnlineShoppingActivity.refreshData(activity);
			OnlineShoppingActivity.buildCategoryViews(activity);
			// Visibility changes come after the menu and views they reveal have been built.
			OnlineShoppingActivity.getCategoryListView(activity).setVisibility(View.VISIBLE);
			OnlineShoppingActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			OnlineShoppingActivity.getErrorView(activity).setVisibility(View.GONE);
			break;
		case 2:
			OnlineShoppingActivity.getErrorView(activity).showRefresh();
			break;
		default:
			break;
		}
	}
}
