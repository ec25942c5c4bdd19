/*
 * Click listener that closes the goods picture list screen by finishing its activity when the
 * bound view is tapped.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;

public final class BackClickListener8 implements android.view.View.OnClickListener {
	public BackClickListener8(ListGoodsPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}

	final ListGoodsPicActivity activity;
}
