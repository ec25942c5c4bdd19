/*
 * Click handler that finishes the certificate list activity it was built with, closing that
 * screen.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateActivity;

public final class EnjoyCertificateBackListener implements View.OnClickListener {
    final MyEnjoyCertificateActivity activity;

    public EnjoyCertificateBackListener(final MyEnjoyCertificateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
