/*
 * Back-button click handler that finishes the safe-setting screen without setting a result,
 * returning to the previous screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.SafeSettingActivity;

public final class SafeSettingBackListener implements View.OnClickListener {
    final SafeSettingActivity activity;

    public SafeSettingBackListener(SafeSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
