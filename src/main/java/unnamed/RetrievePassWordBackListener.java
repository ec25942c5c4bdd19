/*
 * Back-button click handler that finishes the retrieve-password screen without setting a result,
 * returning to the screen that opened it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.RetrievePassWordActivity;

/** 点击返回监听器 */
public final class RetrievePassWordBackListener implements View.OnClickListener {
    final RetrievePassWordActivity activity;

    public RetrievePassWordBackListener(RetrievePassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
