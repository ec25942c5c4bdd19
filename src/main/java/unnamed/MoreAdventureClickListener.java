/*
 * Click handler that only shows a toast on the more screen; it opens nothing and changes no state.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.MoreActivity;

/** 尚未开放的功能，只提示，和 ComingSoonListener 一样 */
public final class MoreAdventureClickListener implements View.OnClickListener {
	final MoreActivity activity;

	public MoreAdventureClickListener(MoreActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		ToastUtil.show(activity, "正在开发中...");
	}
}
