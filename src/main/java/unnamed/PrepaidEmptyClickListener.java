/*
 * Click handler whose onClick does nothing. A view given this listener still takes clicks, but no
 * action follows, and the held activity is never read.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.purse.ui.PrepaidActivity;

/** 不做任何处理的点击监听 */
public final class PrepaidEmptyClickListener implements View.OnClickListener {
    final PrepaidActivity activity;

    public PrepaidEmptyClickListener(PrepaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
