/*
 * Close button of the point submit screen: it sets result code 100 before finishing, so the
 * starting activity receives code 100.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.SubmitPointActivity;

public final class SubmitPointCloseListener implements View.OnClickListener {
    final SubmitPointActivity activity;

    public SubmitPointCloseListener(SubmitPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setResult(100);
        this.activity.finish();
    }


}
