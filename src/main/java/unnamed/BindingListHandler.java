/*
 * Turns loader result codes into UI. The loading dialog is cancelled first, so it closes on every
 * code, including unknown ones. Code 0 toasts a network error. Codes 1 and 2 both give the adapter
 * the activity's stored list and reattach it, so an empty result also replaces any old rows.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.MyBinDingListActivity;

/** 已绑定账户列表：0 网络错误提示，1 显示列表，2 列表为空 */
public final class BindingListHandler extends Handler {
	final MyBinDingListActivity activity;

	public BindingListHandler(MyBinDingListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		MyBinDingListActivity.getLoadingDialog(activity).cancel();
		switch (msg.what) {
		case 0:
			ToastUtil.showToast(activity, activity.getResources().getString(R.string.common_http_error));
			break;
		case 1:
		case 2:
			MyBinDingListActivity.getBindingAdapter(activity).setList(MyBinDingListActivity.getBindingList(activity));
			MyBinDingListActivity.getListView(activity).setAdapter(MyBinDingListActivity.getBindingAdapter(activity));
			break;
		}
	}
}
