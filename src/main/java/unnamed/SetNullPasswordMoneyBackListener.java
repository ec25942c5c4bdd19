/*
 * Back-button click handler that finishes the amount-limit screen without setting a result,
 * returning to the settings screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SetNullPasswordMoneyActivity;

/** 点击返回监听器 */
public final class SetNullPasswordMoneyBackListener implements View.OnClickListener {
    final SetNullPasswordMoneyActivity activity;

    public SetNullPasswordMoneyBackListener(SetNullPasswordMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
