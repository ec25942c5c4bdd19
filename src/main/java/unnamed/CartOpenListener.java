/*
 * Opens the point shopping cart from the goods detail screen when the bound view is clicked.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

public final class CartOpenListener implements View.OnClickListener {
	public CartOpenListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity,
				PointShoppingCartActivity.class);
		activity.startActivityForResult(intent, 1);
		// The flag is set after the launch, so GoodsDetailCloseListener sets result code 1 when
		// this screen is later closed.
		GoodsDetailActivity.setExitReady(activity);
	}

	final GoodsDetailActivity activity;
}
