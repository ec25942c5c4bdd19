/*
 * Background thread that fetches the seller's category list and reports to the category screen's
 * handler. It sends message 0 after appending the results to the activity's list, and message 1
 * when the fetch returns null.
 */
package unnamed;

import com.belbefen.gouxiangle.business.store.ui.PointGoodsCategoryActivity;

import java.util.List;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7B\u4FE1\u606F\u540C\u6B65\u52A0\u8F7D\u7EBF\u7A0B
 *
 */
public final class CategoryLoadThread extends Thread {
	
	final PointGoodsCategoryActivity activity;

	public CategoryLoadThread(PointGoodsCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		List categoryList = PointGoodsCategoryActivity.getHelper(activity).getCategoryList(
				PointGoodsCategoryActivity.getSellerInfo(activity).getSellerNo());
		if (categoryList != null) {
			// The list is appended from this worker thread, and the redraw comes later when the
			// handler receives message 0.
			PointGoodsCategoryActivity.getCategories(activity).addAll(categoryList);
			PointGoodsCategoryActivity.getHandler(activity).sendEmptyMessage(0);
		} else {
			PointGoodsCategoryActivity.getHandler(activity).sendEmptyMessage(1);
		}
	}

}
