package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.store.ui.PointShoppingConfirmActivity;
import com.belbefen.qrcode.scan.logic.QrScan;

public final class QrScanClickListener implements View.OnClickListener {
    final PointShoppingConfirmActivity activity;

    public QrScanClickListener(PointShoppingConfirmActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity is passed both as context and as the scan callback, with scan type
        // "credit".
        QrScan.startQrScan(this.activity, "credit", this.activity);
    }
}
