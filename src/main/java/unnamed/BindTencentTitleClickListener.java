/*
 * Title-bar click listener that finishes the Tencent binding activity without setting a result,
 * returning to the previous screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.BindTencentBlogActivity;

/** 点击返回监听器 */
public final class BindTencentTitleClickListener implements View.OnClickListener {
	final BindTencentBlogActivity activity;

	public BindTencentTitleClickListener(BindTencentBlogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
