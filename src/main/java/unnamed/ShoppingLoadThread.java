/*
 * Background thread that fetches the seller's categories and stores the result on the activity. It
 * then posts message 1 to the activity's handler when the result is non-null, or 2 when it is
 * null.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingActivity;

/**
 * \u79EF\u5206\u8D2D\u7269\u9875\u9762\u52A0\u8F7D\u5206\u7C7B\u6570\u636E\u7EBF\u7A0B
 *
 */
public final class ShoppingLoadThread extends Thread {
	
	final PointShoppingActivity activity;

	public ShoppingLoadThread(PointShoppingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// Unlike CategoryLoadThread, it replaces the activity's list rather than appending, so a
		// null result leaves the activity with null categories.
		PointShoppingActivity.setCategories(activity, PointShoppingActivity.getHelper(activity).getCategoryList(
				PointShoppingActivity.getSellerInfo(activity).getSellerNo()));
		if (PointShoppingActivity.getCategories(activity) != null) {
			PointShoppingActivity.getHandler(activity).sendEmptyMessage(1);
		} else {
			PointShoppingActivity.getHandler(activity).sendEmptyMessage(2);
		}
	}

}
