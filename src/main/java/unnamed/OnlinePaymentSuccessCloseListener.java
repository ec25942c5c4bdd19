/*
 * Close button of the payment success screen: it sets result code 3 before finishing, so the
 * activity that started it receives that code.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.pay.ui.OnlinePaymentSuccessActivity;

public final class OnlinePaymentSuccessCloseListener implements View.OnClickListener {
    final OnlinePaymentSuccessActivity activity;

    public OnlinePaymentSuccessCloseListener(OnlinePaymentSuccessActivity activity) {

        this.activity = activity;

    }

    @Override
    public final void onClick(View v) {
        this.activity.setResult(3);
        this.activity.finish();

    }
}
