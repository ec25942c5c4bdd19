/*
 * Handles the close button of the seller category screen: it finishes the activity without setting
 * a result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineSellerCategoryActivity;

/**
 * 点击类别列表页关闭按钮监听器
 */
public final class SellerCategoryCloseClickListener implements View.OnClickListener {
	final OnlineSellerCategoryActivity activity;

	public SellerCategoryCloseClickListener(OnlineSellerCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
