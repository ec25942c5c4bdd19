package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.MyBindingAccountActivity;

/** 标题栏右侧按钮监听器；绑定界面上该按钮是隐藏的 */
public final class AccountTitleListener implements View.OnClickListener {
	final MyBindingAccountActivity activity;

	public AccountTitleListener(MyBindingAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The setting button is hidden on this screen, so there is nothing to open.
	}
}
