/*
 * Applies a quantity change from the cart screen to the shared static cart list: zero removes the
 * item and any other value updates it in place. When the last item is removed, the screen closes
 * with result 1; in every other case the cart list is redrawn.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.goods.domain.GoodsInfo;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

/**
 * 购物车商品数量改变后回调函数
 *
 */
public final class CartNumChangeListener implements NumChangeListener {
	
	final PointShoppingCartActivity activity;
	
	public CartNumChangeListener(PointShoppingCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onNumChanged(int index, int newNum) {
		PointShoppingCartActivity.enableExit(activity);
		if (newNum == 0) {
			// index is the position in the shared list, and after removal the later items shift
			// down by one.
			PointShoppingActivity.shoppingCart.remove(index);
			if (PointShoppingActivity.shoppingCart.size() == 0) {
				activity.setResult(1);
				activity.finish();
				// Returns here, so a finishing screen does not redraw its list.
				return;
			}
		} else {
			GoodsInfo goods = (GoodsInfo) PointShoppingActivity.shoppingCart.get(index);
			goods.setShopNum(newNum);
			PointShoppingActivity.shoppingCart.set(index, goods);
			Log.d("PointShoppingCartActivity", goods.toString());
		}
		PointShoppingCartActivity.refreshCartList(activity);
	}

}
