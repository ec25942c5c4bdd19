/*
 * Back button on the points shopping screen, which finishes the activity without setting a result,
 * unlike the cart screen's back handler.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

/**
 * \u79EF\u5206\u8D2D\u7269\u9875\u9762\u8FD4\u56DE\u6309\u94AE\u70B9\u51FB\u76D1\u542C\u5668
 *
 */
public final class ShoppingBackClickListener implements View.OnClickListener {
	
	final PointShoppingActivity activity;

	public ShoppingBackClickListener(PointShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

}
