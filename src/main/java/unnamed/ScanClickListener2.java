/*
 * Starts a QR scan from the card-swipe start screen. The activity is passed as both the first and
 * third argument, with "credit" between them.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.game.ui.LuckyDrawBlushStartActivity;
import com.belbefen.qrcode.scan.logic.QrScan;

/**
 * 开始扫码
 */
public final class ScanClickListener2 implements View.OnClickListener {
    final LuckyDrawBlushStartActivity activity;

    public ScanClickListener2( LuckyDrawBlushStartActivity activity ) {
        this.activity = activity;
    }

    @Override
    public final void onClick( View view ) {
        QrScan.startQrScan( activity, "credit", activity );
    }
}
