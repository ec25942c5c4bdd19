/*
 * Back-button click handler that finishes the password-free settings screen without setting a
 * result, returning to the previous screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SetNullPassWordActivity;

/** 点击返回监听器 */
public final class SetNullPasswordBackListener implements View.OnClickListener {
    final SetNullPassWordActivity activity;

    public SetNullPasswordBackListener(SetNullPassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
