/*
 * Background user info update. It passes type "98", the activity's pending gender and the given
 * string to the photo picker's updateUserInfo, then posts 1 on success or 0 on failure to the
 * activity's handler.
 */
package unnamed;

import android.util.Log;

import com.belbefen.gouxiangle.business.more.ui.PersonInfoActivity;

final class UpdateUserInfoThread extends Thread {
    /**
     * Only its activity field is used.
     */
    final PersonInfoSexPickerListener holder;
    /**
     * Fills the same third argument that UpdateNameThread fills with the token.
     */
    final String info;

    UpdateUserInfoThread(PersonInfoSexPickerListener holder, String value) {
        this.holder = holder;
        this.info = value;
    }

    @Override
    public final void run() {
        boolean success = PersonInfoActivity.getPhotoPicker(holder.activity).updateUserInfo("98", PersonInfoActivity.getPendingGender(holder.activity), this.info);
        if (success) {
            PersonInfoActivity.getHandler(holder.activity).sendEmptyMessage(1);
            Log.i("SettingInfoActivity", "UpdateUserInfo response SUSSESS ！");
            return;
        }
        PersonInfoActivity.getHandler(holder.activity).sendEmptyMessage(0);
        Log.i("SettingInfoActivity", "UpdateUserInfo response FAILURE ！");
    }
}
