/*
 * Background name update started by SaveNameClickListener. It sends type "99", the activity's
 * saved name and the login token through the person-name helper, then posts 1 on success or 0 on
 * failure to the activity's handler.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.more.ui.SettingPersonNameActivity;

final class UpdateNameThread extends Thread {
    /**
     * Held only to reach the listener's activity field.
     */
    final SaveNameClickListener owner;
    final String token;

    UpdateNameThread(SaveNameClickListener owner, String token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void run() {
        // The name is read from the activity again here, after setName stored the trimmed text.
        boolean success = SettingPersonNameActivity.getPersonNameHelper(owner.activity).updateUserInfo("99", SettingPersonNameActivity.getName(owner.activity), this.token);
        if (success) {
            SettingPersonNameActivity.getHandler(owner.activity).sendEmptyMessage(1);
            Log.i("SettingNameActivity", "UpdateUserInfo response SUSSESS ！");
            return;
        }
        SettingPersonNameActivity.getHandler(owner.activity).sendEmptyMessage(0);
        Log.i("SettingNameActivity", "UpdateUserInfo response FAILURE ！");
    }
}
