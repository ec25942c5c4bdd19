/*
 * Click listener for unbuilt features: it only shows a toast saying the feature is still under
 * development.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.AboutActivity;

public final class ComingSoonListener implements View.OnClickListener {

	final AboutActivity activity;

	public ComingSoonListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		ToastUtil.show(
				activity, "正在开发中...");

	}
	
}
