package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.MyBinDingListActivity;

/** 点击返回监听器 */
public final class BindingListBackListener implements View.OnClickListener {
	final MyBinDingListActivity activity;

	public BindingListBackListener(MyBinDingListActivity activity) {
		this.activity = activity;
	}

	/** Same as the back key: result 2, then finish. */
	@Override
	public final void onClick(View v) {
		activity.setResult(2);
		activity.finish();
	}
}
