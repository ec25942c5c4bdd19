/*
 * Turns card-claim results into UI. Code 1 redraws the account list through showAccountList3. Code
 * 2 toasts success, then sets result 1 and finishes. Code 3 shows a failure toast. Unknown codes
 * are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.business.prepaidcard.ui.ChooseAccountActivity;

/** 1: 账户列表已加载；2: 领卡成功；3: 领卡失败 (obj 为提示) */
public final class ChooseAccountHandler extends Handler {
	final ChooseAccountActivity activity;

	public ChooseAccountHandler(ChooseAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (msg.what == 1) {
			ChooseAccountActivity.showAccountList3(activity);
		} else if (msg.what == 2) {
			ToastUtil.show(activity, "领取成功");
			activity.setResult(1);
			activity.finish();
		} else if (msg.what == 3) {
			// String.valueOf handles an obj that is not a String; a null obj falls back to the
			// fixed failure text.
			ToastUtil.show(activity, msg.obj == null ? "领取失败" : String.valueOf(msg.obj));
		}
	}
}
