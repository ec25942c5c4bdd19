/*
 * Handles the codes posted by GoodsPicLoadThread. Code 1 hides the error view, shows the gallery
 * and initializes it from the fetched list; code 2 switches the error view to its refresh state;
 * other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.goods.ui.ListGoodsPicActivity;

public final class ListGoodsPicHandler extends Handler {
	public ListGoodsPicHandler(ListGoodsPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 1:
			ListGoodsPicActivity.getNetErrorView(activity).setVisibility(View.GONE);
			ListGoodsPicActivity.getGallery(activity).setVisibility(View.VISIBLE);
			ListGoodsPicActivity.initGallery(activity);
			break;
		case 2:
			ListGoodsPicActivity.getNetErrorView(activity).showRefresh();
			break;
		default:
			break;
		}
	}

	final ListGoodsPicActivity activity;
}
