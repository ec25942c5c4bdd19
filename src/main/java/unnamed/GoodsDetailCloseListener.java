/*
 * Close button listener for the goods detail screen. It finishes the activity, first setting
 * result code 1 if the point cart was opened earlier through CartOpenListener.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.GoodsDetailActivity;

public final class GoodsDetailCloseListener implements View.OnClickListener {
	public GoodsDetailCloseListener(GoodsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		if (GoodsDetailActivity.isExitReady(activity))
			activity.setResult(1);
		activity.finish();
	}

	final GoodsDetailActivity activity;
}
