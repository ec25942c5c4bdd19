/*
 * Opens SelectBindAccountActivity for a result under request code 1, so the binding list activity
 * gets the outcome in onActivityResult under that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.MyBinDingListActivity;
import com.belbefen.gouxiangle.business.purse.ui.SelectBindAccountActivity;

/** 添加绑定：打开选择账户界面，请求码1 */
public final class BindingListAddListener implements View.OnClickListener {
	final MyBinDingListActivity activity;

	public BindingListAddListener(MyBinDingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivityForResult(new Intent(activity, SelectBindAccountActivity.class), 1);
	}
}
