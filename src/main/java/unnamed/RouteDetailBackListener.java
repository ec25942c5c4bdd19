/*
 * Back button on RouteDetailActivity. A click only finishes the activity and sets no result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.map.ui.RouteDetailActivity;

/**
 * 返回按钮：关闭当前页面
 */
public final class RouteDetailBackListener implements View.OnClickListener {
	final RouteDetailActivity activity;

	public RouteDetailBackListener(RouteDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
