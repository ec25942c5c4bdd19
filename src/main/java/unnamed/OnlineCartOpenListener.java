/*
 * Click listener on the goods detail screen that opens the online shopping cart for a result, with
 * request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;
import com.belbefen.gouxiangle.business.store.ui.OnLineShoppingCartActivity;

public final class OnlineCartOpenListener implements View.OnClickListener {
	public OnlineCartOpenListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity,
				OnLineShoppingCartActivity.class);
		// Passes the seller info that GoodsDetailLoadThread sets after a successful detail load.
		intent.putExtra("sellerInfo", GoodsDetailActivity.getSellerInfo(activity));
		activity.startActivityForResult(intent, 1);
	}

	final GoodsDetailActivity activity;
}
