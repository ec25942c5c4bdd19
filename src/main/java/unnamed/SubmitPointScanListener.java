/*
 * Click listener that starts a QR scan with the mode string "credit". The submit activity is
 * passed as both the first and the last argument.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.SubmitPointActivity;
import com.belbefen.qrcode.scan.logic.QrScan;

public final class SubmitPointScanListener
    implements android.view.View.OnClickListener
{

    public SubmitPointScanListener(SubmitPointActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        QrScan.startQrScan(activity, "credit", activity);
    }

    final SubmitPointActivity activity;
}
