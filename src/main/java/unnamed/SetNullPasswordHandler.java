/*
 * Main-thread handler for the password-free settings screen that restores the check boxes after a
 * request. Codes 0, 1 and 2 end a set request: every check box becomes clickable again, and code 0
 * hides all progress spinners while 1 and 2 hide only the selected row's. Code 3 applies fetched
 * security data and 4 follows a failed query. Every handled code re-enables the check listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SetNullPassWordActivity;

public final class SetNullPasswordHandler extends Handler {
    final SetNullPassWordActivity activity;

    public SetNullPasswordHandler(SetNullPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // Check boxes and progress bars are indexed together, so the progress array must be at
            // least as long as the check box array.
            for (int i = 0; i < SetNullPassWordActivity.getCheckBoxes(activity).length; i++) {
                SetNullPassWordActivity.getCheckBoxes(activity)[i].setClickable(true);
                SetNullPassWordActivity.getProgressBars(activity)[i]
                        .setVisibility(View.GONE);
            }
            SetNullPassWordActivity.enableCheckListener(activity);
            break;
        case 1: // 设置
            SetNullPassWordActivity.getProgressBars(activity)[SetNullPassWordActivity
            .getSelectedIndex(activity)].setVisibility(View.GONE);
            for (int i = 0; i < SetNullPassWordActivity.getCheckBoxes(activity).length; i++) {
                SetNullPassWordActivity.getCheckBoxes(activity)[i].setClickable(true);
            }
            // On success the selected box takes the last checked state; on failure (code 2) it
            // takes the opposite of that state.
            SetNullPassWordActivity.getCheckBoxes(activity)[SetNullPassWordActivity
                    .getSelectedIndex(activity)].setChecked(SetNullPassWordActivity
                            .isLastChecked(activity));
            SetNullPassWordActivity.enableCheckListener(activity);
            break;
        case 2: // 设置失败
            SetNullPassWordActivity.getProgressBars(activity)[SetNullPassWordActivity
                    .getSelectedIndex(activity)].setVisibility(View.GONE);
            for (int i = 0; i < SetNullPassWordActivity.getCheckBoxes(activity).length; i++) {
                SetNullPassWordActivity.getCheckBoxes(activity)[i].setClickable(true);
            }
            SetNullPassWordActivity.getCheckBoxes(activity)[SetNullPassWordActivity
                    .getSelectedIndex(activity)].setChecked(!SetNullPassWordActivity
                            .isLastChecked(activity));
            SetNullPassWordActivity.enableCheckListener(activity);
            break;
        case 3:
            SetNullPassWordActivity.applySecurityInfo(activity);
            SetNullPassWordActivity.enableCheckListener(activity);
            break;
        case 4: // 查询出错
            SetNullPassWordActivity.enableCheckListener(activity);
            break;
        }// switch
    }
}
