/*
 * Title-bar back click that finishes the account selection activity without calling setResult, so
 * the caller receives the default canceled result.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.prepaidcard.ui.ChooseAccountActivity;

/** 标题栏返回 */
public final class ChooseAccountTitleClickListener implements View.OnClickListener {
	final ChooseAccountActivity activity;

	public ChooseAccountTitleClickListener(ChooseAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
