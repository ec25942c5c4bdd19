/*
 * Closes the trade-password screen on back without setting a result, unlike the dialog's cancel
 * button, which sets result 1 for types 1 and 3.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SetPursePassWordActivity;

/**
 * 返回按钮的监听事件
 * 
 *
 */
public final class PursePasswordBackListener implements View.OnClickListener {
    final SetPursePassWordActivity activity;
    
    public PursePasswordBackListener(SetPursePassWordActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View arg0) {
        activity.finish();
    }
}
