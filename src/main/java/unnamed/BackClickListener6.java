/*
 * Closes the certificate detail screen: each tap on the view this listener is attached to finishes
 * the detail activity it was built with.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateDetailActivity;

public final class BackClickListener6 implements View.OnClickListener {
    final MyEnjoyCertificateDetailActivity activity;

    public BackClickListener6( MyEnjoyCertificateDetailActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void onClick( View v ) {
        activity.finish();
    }
}
