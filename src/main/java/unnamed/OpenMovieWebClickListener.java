/*
 * Starts MovieWebActivity from the seller category screen using an explicit intent with no extras;
 * this code does not finish the category activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.movie.MovieWebActivity;
import com.belbefen.gouxiangle.business.store.ui.OnlineSellerCategoryActivity;

/**
 * 触发影讯页面监听器
 */
public final class OpenMovieWebClickListener implements View.OnClickListener {
	final OnlineSellerCategoryActivity activity;

	public OpenMovieWebClickListener(OnlineSellerCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent movieIntent = new Intent(activity, MovieWebActivity.class);
		activity.startActivity(movieIntent);
	}
}
