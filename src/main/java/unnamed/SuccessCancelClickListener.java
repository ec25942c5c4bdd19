package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;

public final class SuccessCancelClickListener implements View.OnClickListener {
    final PointShoppingSuccessActivity activity;

    public SuccessCancelClickListener(PointShoppingSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Result code 0, which is Activity.RESULT_CANCELED, reports a cancel to the caller.
        this.activity.setResult(0);
        this.activity.finish();
    }
}
