/*
 * Background password change that calls changePassword off the calling thread with the user's
 * mobile and the old and new passwords. It posts 2 on success or 1 on failure to the activity's
 * handler.
 */
package unnamed;

import com.belbefen.gouxiangle.business.more.ui.SetPswActivity;

public final class SavePswThread extends Thread {
    final SetPswActivity activity;
    final String psw;
    final String newPsw;

	public SavePswThread(SetPswActivity activity, String value, String newPsw) {
		this.activity = activity;
		this.psw = value;
		this.newPsw = newPsw;
	}

	public final void run() {
		if (SetPswActivity.getPasswordSaver(activity).changePassword(SetPswActivity.getUserInfo(activity).getMoblie(), psw, newPsw)) {
            SetPswActivity.getHandler(activity).sendEmptyMessage(2);
        } else {
            SetPswActivity.getHandler(activity).sendEmptyMessage(1);
        }
	}
}
