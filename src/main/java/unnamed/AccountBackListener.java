package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 点击返回监听器 */
public final class AccountBackListener implements View.OnClickListener {
	final MyBindingAccountActivity activity;

	public AccountBackListener(MyBindingAccountActivity activity) {
		this.activity = activity;
	}

	/**
	 * Same as the back key: result 2 for the caller, then finish.
	 */
	@Override
	public final void onClick(View v) {
		activity.setResult(2);
		activity.finish();
	}
}
