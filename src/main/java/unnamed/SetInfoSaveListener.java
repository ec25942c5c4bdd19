/*
 * Saves the edited set. It hides the panel, puts the edited goods info back into the static
 * shopping cart at the selected index, and tells the callback if one is set.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.UpdateSetInfoView;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

/**
 * 保存套餐修改：写回购物车并通知回调
 */
public final class SetInfoSaveListener implements View.OnClickListener {
	final UpdateSetInfoView view;

	public SetInfoSaveListener(UpdateSetInfoView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.hide();
		// set replaces the entry in place, so the selected index must still be valid in the cart.
		PointShoppingActivity.shoppingCart.set(UpdateSetInfoView.getSelectedIndex(view), UpdateSetInfoView.getGoodsInfo(view));
		if (UpdateSetInfoView.callbackOf(view) != null) {
			UpdateSetInfoView.callbackOf(view).onCartChanged();
		}
	}
}
