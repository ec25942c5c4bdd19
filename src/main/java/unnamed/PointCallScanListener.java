/*
 * Click listener that starts a QR scan with the mode string "credit". The confirm activity is
 * passed as both the first and the last argument.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.order.ui.PointCallConfirmActivity;
import com.belbefen.qrcode.scan.logic.QrScan;

public final class PointCallScanListener
    implements android.view.View.OnClickListener
{

    public PointCallScanListener(PointCallConfirmActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        QrScan.startQrScan(activity, "credit", activity);
    }

    final PointCallConfirmActivity activity;
}
