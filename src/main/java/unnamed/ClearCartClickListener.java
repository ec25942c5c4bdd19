/*
 * Click handler on the cart screen that hides the overlay layout and the view returned by
 * getSetInfoView. It does not touch the cart list itself.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

/**
 * 积分购物车商品清空事件监听器
 *
 */
public final class ClearCartClickListener implements View.OnClickListener {
	
	final PointShoppingCartActivity activity;

	public ClearCartClickListener(PointShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		PointShoppingCartActivity.getInterruptLayout(activity).setVisibility(View.GONE);
		PointShoppingCartActivity.getSetInfoView(activity).hide();
	}

}
