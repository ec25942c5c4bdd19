/*
 * Runs the login-by-verification-code request off the UI thread and reports back through the
 * activity's handler. Each run takes a new number from the activity's request counter and logs in
 * with the user's phone and the code. If the login returns data, the run then fetches the user
 * info with the returned token. Results are kept, and messages sent, only while the counter still
 * equals the run's number, so only the newest request reaches the UI. Success sends message 1 with
 * the number in arg1; failure sends message 2.
 */
package unnamed;

import android.os.Message;
import android.util.Log;

import com.belbefen.gouxiangle.main.ui.InputLoginVerifyCodeActivity;
import com.belbefen.jsonmodel.logic.IosLoginDataRespAttrs;

/**
 * 输入登陆验证码确认登录。
 */
public final class LoginVerifyThread extends Thread {
	final InputLoginVerifyCodeActivity activity;
	final String verifyCode;

	public LoginVerifyThread(InputLoginVerifyCodeActivity activity, String verifyCode) {
		this.activity = activity;
		this.verifyCode = verifyCode;
	}

	@Override
	public final void run() {
		int reqIndex;
		// Incrementing and reading under the activity's lock gives each thread its own number. For
		// example, two quick taps get 1 and 2; when the first reply arrives the count is 2, so
		// that reply is dropped.
		synchronized (this.activity) {
			InputLoginVerifyCodeActivity.incrementRequestCount(this.activity);
			reqIndex = InputLoginVerifyCodeActivity.getRequestCount(this.activity);
		}
		IosLoginDataRespAttrs loginData = InputLoginVerifyCodeActivity.getLoginNameStore(this.activity).login(
				InputLoginVerifyCodeActivity.getUserPhone(this.activity), "201306051224450286866", this.verifyCode);
		// The login result is stored on the activity only while no newer request has started, so
		// an older reply cannot replace a newer one.
		if (reqIndex == InputLoginVerifyCodeActivity.getRequestCount(this.activity)) {
			InputLoginVerifyCodeActivity.setLoginData(this.activity, loginData);
		}
		Log.d(InputLoginVerifyCodeActivity.getTag(this.activity), "登录结果 result=" + InputLoginVerifyCodeActivity.getLoginData(this.activity));
		Log.d(InputLoginVerifyCodeActivity.getTag(this.activity), "index=" + reqIndex);
		Log.d(InputLoginVerifyCodeActivity.getTag(this.activity), "reqIndex=" + InputLoginVerifyCodeActivity.getRequestCount(this.activity));
		// 只处理最新一次请求的结果
		if (reqIndex == InputLoginVerifyCodeActivity.getRequestCount(this.activity)) {
			if (InputLoginVerifyCodeActivity.getLoginData(this.activity) == null) {
				// A null login result reports failure without fetching user info.
				InputLoginVerifyCodeActivity.getHandler(this.activity).sendEmptyMessage(2);
			} else {
				// The last argument is true only when the activity's random code equals "1".
				boolean isQueryInfoSuccess = InputLoginVerifyCodeActivity.getLoginNameStore(this.activity).fetchUserInfo(
						InputLoginVerifyCodeActivity.getLoginData(this.activity).token, InputLoginVerifyCodeActivity.getDeviceId2(this.activity),
						"1".equals(InputLoginVerifyCodeActivity.getRandomCode(this.activity)));
				Log.d(InputLoginVerifyCodeActivity.getTag(this.activity), "===================================");
				Log.d(InputLoginVerifyCodeActivity.getTag(this.activity), "登录结果 result=" + InputLoginVerifyCodeActivity.getLoginData(this.activity));
				Log.d(InputLoginVerifyCodeActivity.getTag(this.activity), "index=" + reqIndex);
				Log.d(InputLoginVerifyCodeActivity.getTag(this.activity), "reqIndex=" + InputLoginVerifyCodeActivity.getRequestCount(this.activity));
				// Checked again because another request may have started while fetchUserInfo was
				// running.
				if (reqIndex == InputLoginVerifyCodeActivity.getRequestCount(this.activity)) {
					if (isQueryInfoSuccess) {
						Message message = InputLoginVerifyCodeActivity.getHandler(this.activity).obtainMessage();
						message.what = 1;
						message.arg1 = reqIndex;
						InputLoginVerifyCodeActivity.getHandler(this.activity).sendMessage(message);
					} else {
						InputLoginVerifyCodeActivity.getHandler(this.activity).sendEmptyMessage(2);
					}
				}
			}
		}
	}
}
