/*
 * Keeps a reference to its ListRoutePlanActivity so that a click can finish that activity directly
 * and return to the previous screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.map.ui.ListRoutePlanActivity;

/**
 * 返回按钮：关闭当前页面
 */
public final class BackClickListener9 implements View.OnClickListener {
	final ListRoutePlanActivity activity;

	public BackClickListener9(ListRoutePlanActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
