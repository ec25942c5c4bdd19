/*
 * Main-thread side of the load started by PointOrderLoadThread. Code 1 binds the list and swaps
 * the error view for the content, code 2 shows the retry control, and other codes are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointOrderDetailActivity;

/**
 * 点单详情（store）页面的消息处理：1 加载成功，2 加载失败
 */
public final class PointOrderHandler extends Handler {
	final PointOrderDetailActivity activity;

	public PointOrderHandler(PointOrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// The adapter is set before the content becomes visible, so the filled rows appear at
			// once.
			PointOrderDetailActivity.setAdapter(activity);
			PointOrderDetailActivity.getNetErrorView(activity).setVisibility(View.GONE);
			PointOrderDetailActivity.getContentLayout(activity).setVisibility(View.VISIBLE);
			break;
		case 2:
			PointOrderDetailActivity.getNetErrorView(activity).showRefresh();
			break;
		default:
			break;
		}
	}
}
