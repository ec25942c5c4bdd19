/*
 * Title-bar click listener that finishes the Sina binding activity without setting a result,
 * returning to the previous screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.BindSinaBlogActivity;

/** 点击返回监听器 */
public final class BindSinaTitleClickListener implements View.OnClickListener {
	final BindSinaBlogActivity activity;

	public BindSinaTitleClickListener(BindSinaBlogActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
