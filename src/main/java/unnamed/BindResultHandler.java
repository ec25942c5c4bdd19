/*
 * Acts only on what 1, where it toasts success, sets result code 1 and finishes the activity; any
 * other code is ignored here, so a failure shows nothing from this handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.R;
import com.belbefen.gouxiangle.business.purse.ui.BindActivity;

/** 绑定结果：1 成功后提示并返回结果1关闭界面 */
public final class BindResultHandler extends Handler {
	final BindActivity activity;

	public BindResultHandler(BindActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			ToastUtil.showToast(activity, activity.getResources().getString(R.string.common_bind_success));
			activity.setResult(1);
			activity.finish();
		}
	}
}
