/*
 * When the count-change callback fires on the category screen, it opens the points cart screen and
 * passes along the category screen's online-mode flag and seller info. It starts the cart with
 * request code 1, so its result comes back to the category screen.
 */
package unnamed;

import android.content.Intent;

import com.belbefen.gouxiangle.business.store.ui.PointGoodsCategoryActivity;
import com.belbefen.gouxiangle.business.store.ui.PointShoppingCartActivity;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7B\u9875\u9762\u8DF3\u8F6C\u8D2D\u7269\u8F66\u56DE\u8C03\u51FD\u6570\u7C7B
 *
 */
public final class CartNavigationCallback implements CountChangeListener {
	
	final PointGoodsCategoryActivity activity;
	
	public CartNavigationCallback(PointGoodsCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCountChanged() {
		Intent intent = new Intent(activity, PointShoppingCartActivity.class);
		intent.putExtra("isOnLineMode", PointGoodsCategoryActivity.isOnLineMode(activity));
		intent.putExtra("sellerInfo", PointGoodsCategoryActivity.getSellerInfo(activity));
		activity.startActivityForResult(intent, 1);
	}

}
