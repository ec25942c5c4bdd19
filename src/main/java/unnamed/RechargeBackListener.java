/*
 * Back-button click handler for the recharge screen. It sets result code 2 before finishing, so
 * the screen that started it for a result receives 2.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.RechargePurseActivity;

/** 点击返回监听器 */
public final class RechargeBackListener implements View.OnClickListener {
    final RechargePurseActivity activity;

    public RechargeBackListener(RechargePurseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setResult(2);
        activity.finish();
    }
}
