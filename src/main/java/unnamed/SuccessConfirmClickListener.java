package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingSuccessActivity;

public final class SuccessConfirmClickListener implements View.OnClickListener {
    final PointShoppingSuccessActivity activity;

    public SuccessConfirmClickListener(PointShoppingSuccessActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Result code 1 tells the caller the user confirmed on the success screen.
        this.activity.setResult(1);
        this.activity.finish();
    }
}
