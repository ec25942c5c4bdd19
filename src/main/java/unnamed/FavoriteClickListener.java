/*
 * Favorite button on the seller screen. If the user is not logged in, it records a pending
 * favorite on the activity. Otherwise it toggles: it unfollows when the seller's is_favorite is 1
 * and follows for any other value.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.OnlineShoppingSellerActivity;

/**
 * \u6536\u85CF\u6309\u94AE\u70B9\u51FB\u76D1\u542C\u5668
 *
 */
public final class FavoriteClickListener implements
		View.OnClickListener {
	
	final OnlineShoppingSellerActivity activity;

	public FavoriteClickListener(OnlineShoppingSellerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// 判断是否登录
		if (!LoginManager.ensureLogin(activity)) {
			OnlineShoppingSellerActivity.setPendingFavorite(activity);
		} else {
			if (OnlineShoppingSellerActivity.getSellerData(activity).is_favorite == 1) {
				OnlineShoppingSellerActivity.unfollowFromDialog(activity);
			} else {
				OnlineShoppingSellerActivity.followFromDialog(activity);
			}
		}
	}

}
