/*
 * Back-button click handler that finishes the prepaid list screen without setting a result, so the
 * user returns to the screen beneath it.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.PrepaidActivity;

/** 点击返回 */
public final class PrepaidBackListener implements View.OnClickListener {
    final PrepaidActivity activity;

    public PrepaidBackListener(PrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
