/*
 * Submit handler for the password screen. It trims all three fields and checks the old password
 * only when one is already set. It then requires both new entries to be valid and equal before
 * calling submitPasswordOf.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.more.ui.SetPswActivity;

public final class SubmitPswClickListener implements View.OnClickListener {
    final SetPswActivity activity;

	public SubmitPswClickListener(SetPswActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
        String oldPsw = SetPswActivity.getOldPswEdit(activity).getText().toString().trim();
        String newPsw = SetPswActivity.getNewPswEdit(activity).getText().toString().trim();
        String confirmPsw = SetPswActivity.getConfirmPswEdit(activity).getText().toString().trim();
        if (SetPswActivity.getUserInfo(activity).isSetPsw() && !SetPswActivity.isValidPasswordOf(activity, oldPsw)) {
            return;
        }
        if (SetPswActivity.isValidPasswordOf(activity, newPsw)&& SetPswActivity.isValidPasswordOf(activity, confirmPsw)) {
            // Example: new abc123 and confirm abc124 both pass validation but differ, so only the
            // mismatch toast shows.
            if (newPsw.equals(confirmPsw)) {
                // When no password is set yet, oldPsw is passed along unchecked and may be empty.
                SetPswActivity.submitPasswordOf(activity, oldPsw, newPsw);
            } else {
                ToastUtil.show(activity, "密码不一致！");
            }
        }
    }
}
