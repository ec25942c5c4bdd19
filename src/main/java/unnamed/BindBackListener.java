/*
 * Click listener that closes the given binding activity, acting as its back button without setting
 * a result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.BindActivity;

/** 点击返回监听器 */
public final class BindBackListener implements View.OnClickListener {
	final BindActivity activity;

	public BindBackListener(BindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
