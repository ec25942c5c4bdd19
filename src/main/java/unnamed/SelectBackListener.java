/*
 * Back button for SelectBindAccountActivity. It sets result code 0, the same value as
 * RESULT_CANCELED, before finishing, so the caller gets no chosen account.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SelectBindAccountActivity;

/** 点击返回监听器 */
public final class SelectBackListener implements View.OnClickListener {
	final SelectBindAccountActivity activity;

	public SelectBackListener(SelectBindAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.setResult(0);
		activity.finish();
	}
}
