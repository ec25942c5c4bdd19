/*
 * Back button for TargetPositionActivity. A click only finishes the activity and passes no result
 * back to the caller.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.map.ui.TargetPositionActivity;

/**
 * 返回按钮：关闭当前页面
 */
public final class TargetPositionBackListener implements View.OnClickListener {
	final TargetPositionActivity activity;

	public TargetPositionBackListener(TargetPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
