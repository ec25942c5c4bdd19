/*
 * Back-button click handler that finishes the purse security screen without setting a result,
 * returning to whatever screen started it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.PurseSecurityActivity;

/** 点击返回监听器 */
public final class PurseSecurityBackListener implements View.OnClickListener {
    final PurseSecurityActivity activity;

    public PurseSecurityBackListener(PurseSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
