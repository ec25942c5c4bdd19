/*
 * Back button on the points cart screen: it sets result code 1 only when exit is enabled, then
 * sets the static exit flag and closes the screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

/**
 * 积分商品购物车返回按钮点击监听器
 *
 */
public final class CartBackClickListener implements View.OnClickListener {
	
	final PointShoppingCartActivity activity;

	public CartBackClickListener(PointShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (PointShoppingCartActivity.isExitEnabled(activity)) {
			activity.setResult(1);
		}
		// The static flag is set on every back click, whether or not a result was set.
		PointShoppingCartActivity.exitFlag = true;
		activity.finish();
	}

}
