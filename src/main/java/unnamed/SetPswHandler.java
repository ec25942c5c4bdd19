/*
 * Handler for the password screen's outcomes. Every message first cancels the loading dialog, and
 * only code 2, the success code, does more. Code 1 from a failed save just closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.belbefen.gouxiangle.GouXiangLeApplication;
import com.belbefen.gouxiangle.business.more.ui.SetPswActivity;

public final class SetPswHandler extends Handler {
	final SetPswActivity activity;

	public SetPswHandler(SetPswActivity activity) {
		this.activity = activity;
	}

	public final void handleMessage(Message msg) {
		SetPswActivity.getLoadingDialog(activity).cancel();
		switch (msg.what) {
		case 2:
			// isSetPsw is read before it is set to true below, so the toast tells a change apart
			// from a first-time set.
			ToastUtil.show(activity, SetPswActivity.getUserInfo(activity).isSetPsw() ? "修改密码成功!" : "设置密码成功！");
			SetPswActivity.getUserInfo(activity).setSetPsw(true);
			GouXiangLeApplication.setUserInfo(SetPswActivity.getUserInfo(activity));
			// The shared user info and LoginManager are both updated before result 1 goes back to
			// the opener.
			LoginManager.markPasswordSet((Context) activity);
			activity.setResult(1);
			activity.finish();
			break;
		}
	}
}
