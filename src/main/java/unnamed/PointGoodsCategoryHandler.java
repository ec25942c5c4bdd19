/*
 * Receives the results of the category screen's load: message 0 shows the loaded list, message 1
 * switches the error view to its refresh prompt, and any other code is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.store.ui.PointGoodsCategoryActivity;

/**
 * \u79EF\u5206\u5546\u54C1\u5206\u7C7B\u9875\u9762\u52A0\u8F7D\u8FDB\u5EA6\u540C\u6B65\u5904\u7406\u5668
 *
 */
public final class PointGoodsCategoryHandler extends Handler {
	
	final PointGoodsCategoryActivity activity;

	public PointGoodsCategoryHandler(PointGoodsCategoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			PointGoodsCategoryActivity.showCategoryList(activity);
			break;
		case 1:
			PointGoodsCategoryActivity.getErrorAlertView(activity).showRefresh();
			break;
		default:
		}
	}

}
