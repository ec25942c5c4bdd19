package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;

public final class ConfirmBackClickListener implements View.OnClickListener {
    final PointShoppingConfirmActivity activity;

    public ConfirmBackClickListener(PointShoppingConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Result code 100 tells the caller the user backed out of confirmation.
        this.activity.setResult(100);
        this.activity.finish();
    }
}
