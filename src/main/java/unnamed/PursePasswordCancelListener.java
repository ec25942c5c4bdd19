/*
 * Handles cancel on the password screen's dialog by closing the dialog and then the screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;

/**
 * 弹出窗口的取消按钮
 * 
 *
 */
public final class PursePasswordCancelListener implements View.OnClickListener {
    final SetPursePassWordActivity activity;
    
    public PursePasswordCancelListener(SetPursePassWordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        SetPursePassWordActivity.getAlertDialog(activity).cancel();
        // For screen types 1 and 3 the caller gets result 1 even on cancel; any other type returns
        // the default canceled result.
        if (SetPursePassWordActivity.getType(activity) == 3 || SetPursePassWordActivity.getType(activity) == 1) {
            activity.setResult(1);
        }
        activity.finish();
    }
}
