/*
 * Receives the result of a discount detail load on the thread that created this handler.
 * DetailLoadThread sends the codes: 1 hides the network error view and shows the loaded detail,
 * and 2 switches the error view to its refresh state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.belbefen.gouxiangle.business.convertcoupon.ui.MyEnjoyCertificateDetailActivity;

public final class DetailHandler extends Handler {
    final MyEnjoyCertificateDetailActivity activity;

    public DetailHandler( MyEnjoyCertificateDetailActivity activity ) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage( Message msg ) {
        switch ( msg.what ) {
        case 1:
            MyEnjoyCertificateDetailActivity.getNetErrorAlertView(activity).setVisibility( View.GONE );
            MyEnjoyCertificateDetailActivity.callShowDetail(activity);
            break;

        case 2:
            MyEnjoyCertificateDetailActivity.getNetErrorAlertView(activity).showRefresh();
            break;

        // Any code other than 1 or 2 is ignored and changes nothing on screen.
        default:
            break;
        }
    }
}
